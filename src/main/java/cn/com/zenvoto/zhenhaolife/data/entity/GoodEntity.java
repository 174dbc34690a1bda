/*
 * Holds six text fields that describe one goods item, and lets that item be passed between Android
 * components as a Parcelable. Values come in through the constructors or setters. They are read
 * back through getters that turn null into an empty string. writeToParcel flattens them, and
 * CREATOR rebuilds them through the Parcel constructor, so those two must write and read the
 * fields in the same order.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodEntity implements Parcelable {

    private String goodsName;
    private String manuName;
    private String spec;
    private String trademark;
    private String img;
    private String ycg;

    public GoodEntity(){}

    public GoodEntity(String goodsName, String manuName, String spec, String trademark, String img, String ycg) {
        this.goodsName = goodsName;
        this.manuName = manuName;
        this.spec = spec;
        this.trademark = trademark;
        this.img = img;
        this.ycg = ycg;
    }

    public String getGoodsName() {
        // Each getter maps a null field to "" so callers can use the result without a null check.
        // The field itself stays null.
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getManuName() {
        return manuName == null ? "" : manuName;
    }

    public void setManuName(String manuName) {
        this.manuName = manuName;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getTrademark() {
        return trademark == null ? "" : trademark;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getYcg() {
        return ycg == null ? "" : ycg;
    }

    public void setYcg(String ycg) {
        this.ycg = ycg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the raw fields rather than the getters, so a null comes back as null after the
        // round trip. The order here is the order the Parcel constructor reads back, and a new
        // field must go at the same position in both.
        parcel.writeString(goodsName);
        parcel.writeString(manuName);
        parcel.writeString(spec);
        parcel.writeString(trademark);
        parcel.writeString(img);
        parcel.writeString(ycg);
    }

    protected GoodEntity(Parcel in){
        goodsName = in.readString();
        manuName = in.readString();
        spec = in.readString();
        trademark = in.readString();
        img = in.readString();
        ycg = in.readString();
    }

    public static final Creator<GoodEntity> CREATOR = new Creator<GoodEntity>() {
        @Override
        public GoodEntity createFromParcel(Parcel in) {
            return new GoodEntity(in);
        }

        @Override
        public GoodEntity[] newArray(int size) {
            return new GoodEntity[size];
        }
    };
}

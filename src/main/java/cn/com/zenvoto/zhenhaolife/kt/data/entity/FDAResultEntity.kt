/*
 * Food sampling result that can be passed through a Parcel. The secondary constructor reads the
 * eight strings in the order writeToParcel writes them. The companion named CREATOR gives the
 * class the static CREATOR field Android uses to rebuild instances.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 食品抽检结果
 */
data class FDAResultEntity(
        val name: String,
        val industry: String,
        val standard: String,
        val date: String,
        val belowStandard: String,
        val checkResult: String,
        val publisher: String,
        val publishDate: String
) : Parcelable {

    /**
     * The read order must match writeToParcel field by field. A swapped pair silently puts values
     * into the wrong properties, and a null read fails at !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(industry)
        parcel.writeString(standard)
        parcel.writeString(date)
        parcel.writeString(belowStandard)
        parcel.writeString(checkResult)
        parcel.writeString(publisher)
        parcel.writeString(publishDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FDAResultEntity> {
        override fun createFromParcel(parcel: Parcel) = FDAResultEntity(parcel)

        /**
         * Array slots start as null and are filled in by the caller.
         */
        override fun newArray(size: Int) = arrayOfNulls<FDAResultEntity>(size)
    }
}

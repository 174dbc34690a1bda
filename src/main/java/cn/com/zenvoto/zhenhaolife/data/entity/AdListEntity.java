/*
 * Holds one model record of ad entries together with the list of Items that belong to it. Both
 * classes are plain mutable holders with one getter and one setter per field, and they have no
 * logic, validation or defaults of their own. Numeric fields start at 0, and the name, the items
 * list and the Items string fields start at null until a setter fills them, so readers should
 * expect null for any list or text that was not supplied.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

public class AdListEntity {


    /**
     * modelid here and modelid in each Items are separate fields, and nothing in this class keeps
     * them equal.
     */
    private int modelid;
    private String modelname;
    private int modelsort;
    private long modeltime;
    private int modelstatus;
    /**
     * itemnum is stored apart from items, and no code here compares it with items.size(), so the
     * two can disagree.
     */
    private int itemnum;
    private int isdel;
    /**
     * getItems returns this same list reference and setItems stores the caller's list, so a change
     * made on either side is seen by both; the list is null until set.
     */
    private List<Items> items;

    public int getModelid() {
        return modelid;
    }

    public void setModelid(int modelid) {
        this.modelid = modelid;
    }

    public String getModelname() {
        return modelname;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public int getModelsort() {
        return modelsort;
    }

    public void setModelsort(int modelsort) {
        this.modelsort = modelsort;
    }

    public long getModeltime() {
        return modeltime;
    }

    public void setModeltime(long modeltime) {
        this.modeltime = modeltime;
    }

    public int getModelstatus() {
        return modelstatus;
    }

    public void setModelstatus(int modelstatus) {
        this.modelstatus = modelstatus;
    }

    public int getItemnum() {
        return itemnum;
    }

    public void setItemnum(int itemnum) {
        this.itemnum = itemnum;
    }

    public int getIsdel() {
        return isdel;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * Static nested, so it can be created without an enclosing AdListEntity instance.
     */
    public static class Items {

        private int itemid;
        private int modelid;
        private String itemname;
        private String icon;
        private String itemurl;
        private long itemtime;
        private int isdel;
        private int itemsort;

        public int getItemid() {
            return itemid;
        }

        public void setItemid(int itemid) {
            this.itemid = itemid;
        }

        public int getModelid() {
            return modelid;
        }

        public void setModelid(int modelid) {
            this.modelid = modelid;
        }

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getItemurl() {
            return itemurl;
        }

        public void setItemurl(String itemurl) {
            this.itemurl = itemurl;
        }

        public long getItemtime() {
            return itemtime;
        }

        public void setItemtime(long itemtime) {
            this.itemtime = itemtime;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        public int getItemsort() {
            return itemsort;
        }

        public void setItemsort(int itemsort) {
            this.itemsort = itemsort;
        }
    }
}

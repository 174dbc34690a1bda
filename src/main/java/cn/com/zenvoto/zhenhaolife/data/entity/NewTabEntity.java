/*
 * Persists one column record with ObjectBox: the @Entity annotation makes the class storable, the
 * @Id field holds the database key, and NewTabEntityCursor.put stores the remaining fields as they
 * are. The only constructor takes a name and a column id and sets articlenum to 300, leaving the
 * other numeric fields at 0 and id at 0.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class NewTabEntity {

    private String columnname;
    private int columnid;
    private int columnstatus;
    private long columnstime;
    private int articlenum;
    private int columnsort;
    private int isdel;
    private int bannerpicnum;
    /**
     * In ObjectBox an id of 0 marks an object that has not been stored yet; put assigns a new id
     * and writes it back through setId.
     */
    @Id
    private long id;

    public NewTabEntity(String columnname, int columnid) {
        this.columnname = columnname;
        this.columnid = columnid;
        // Objects built with this constructor start with articlenum at 300, not 0.
        this.articlenum = 300;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getColumnid() {
        return columnid;
    }

    public void setColumnid(int columnid) {
        this.columnid = columnid;
    }

    public String getColumnname() {
        return columnname;
    }

    public void setColumnname(String columnname) {
        this.columnname = columnname;
    }

    public int getColumnstatus() {
        return columnstatus;
    }

    public void setColumnstatus(int columnstatus) {
        this.columnstatus = columnstatus;
    }

    public long getColumnstime() {
        return columnstime;
    }

    public void setColumnstime(long columnstime) {
        this.columnstime = columnstime;
    }

    public int getArticlenum() {
        return articlenum;
    }

    public void setArticlenum(int articlenum) {
        this.articlenum = articlenum;
    }

    public int getColumnsort() {
        return columnsort;
    }

    public void setColumnsort(int columnsort) {
        this.columnsort = columnsort;
    }

    public int getIsdel() {
        return isdel;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public int getBannerpicnum() {
        return bannerpicnum;
    }

    public void setBannerpicnum(int bannerpicnum) {
        this.bannerpicnum = bannerpicnum;
    }
}

/*
 * Maps one row of the ORMLite table puasa: a caller-assigned integer id, a background drawable id,
 * a type code, a title, a subtitle and a due date. Every field is persisted and marked for Gson
 * exposure. ORMLite needs the no-argument constructor to build instances when it reads rows.
 */
package com.elvenix.kalendermuslim.Model;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "puasa")
public class Puasa {

    /**
     * id = true with generatedId = false means the database never assigns ids. Each record needs a
     * distinct _id chosen by the caller, and createOrUpdate uses it to find the existing row.
     */
    @Expose
    @DatabaseField(generatedId = false, id = true)
    private int _id;

    @Expose
    @DatabaseField
    private int bg;

    @Expose
    @DatabaseField
    private String puasaType;

    @Expose
    @DatabaseField
    private String title;

    @Expose
    @DatabaseField
    private String subTitle;

    /**
     * Stored as a plain string and matched by exact equality in the date queries, so every writer
     * must use the same date format.
     */
    @Expose
    @DatabaseField
    private String dueDate;

    public Puasa() {
    }

    public Puasa(int _id, int bg, String puasaType, String title, String subTitle, String dueDate) {
        this._id = _id;
        this.bg = bg;
        this.puasaType = puasaType;
        this.title = title;
        this.subTitle = subTitle;
        this.dueDate = dueDate;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public String getPuasaType(){return puasaType;}

    public void setPuasaType(String puasaType){this.puasaType = puasaType;}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }
}

/*
 * A mutable holder. The four-argument constructor sets the nutrient itself, and setValue adds one
 * ingredient's amount later. titles and data start as empty lists. Their getters return the held
 * lists, so changes made through a getter change this object; the setters replace the whole list.
 */
package entity;

import java.util.ArrayList;

/**
 * A nutrient: its id, name, reference value and unit; an ingredient's value of it; and the titled
 * texts of its detail.
 */
public class AuxiliaryInfo {
    private int id;
    private String name;
    private float reference;
    private String unit;
    /**
     * Stays 0 until setValue is called.
     */
    private float value;
    private ArrayList titles = new ArrayList();
    private ArrayList data = new ArrayList();

    /**
     * Leaves id and the numbers at 0 and name and unit null.
     */
    public AuxiliaryInfo() {
    }

    public AuxiliaryInfo(int id, String name, float reference, String unit) {
        this.id = id;
        this.name = name;
        this.reference = reference;
        this.unit = unit;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getReference() {
        return reference;
    }

    public String getUnit() {
        return unit;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public ArrayList getTitles() {
        return titles;
    }

    public void setTitles(ArrayList titles) {
        this.titles = titles;
    }

    public ArrayList getData() {
        return data;
    }

    public void setData(ArrayList data) {
        this.data = data;
    }
}

package me.kaede.tagview;

// Stand-in for the chip library's tag: the text and how its chip looks.
public class Tag {
    public String text;
    public int tagTextColor;
    public int layoutColor;
    public float radius;
    public float tagTextSize;
    public float layoutBorderSize;
    public int layoutBorderColor;
    public boolean isDeletable;
    public int deleteIndicatorColor;

    public Tag(String text) {
        this.text = text;
    }
}

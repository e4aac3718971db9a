package me.kaede.tagview;

// Stand-in for the chip library's delete listener.
public interface OnTagDeleteListener {
    void onTagDeleted(int position, Tag tag);
}

/*
 * Plain holder for one bucket. imageIds, orientations and imageUris are parallel lists, so index i
 * in each refers to the same picture and they must grow together.
 */
package app.album.model;

import java.util.ArrayList;
import java.util.List;

/** One MediaStore bucket: its pictures' ids, orientations and Uris in the same order, and the items shown. */
public class Album {
    public int bucketId;
    public String name;
    public long coverId;
    public final List<Long> imageIds = new ArrayList<>();
    public final List<Integer> orientations = new ArrayList<>();
    public final List<String> imageUris = new ArrayList<>();
    public List<AlbumItem> items;
}

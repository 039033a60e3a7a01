package model;

/**
 * One row of wallpaper_categories with the number of its wallpapers, as text.
 */
public class Category {
    public String name;
    public String path;
    public String count;

    public Category(String name, String path, String count) {
        this.name = name;
        this.path = path;
        this.count = count;
    }
}

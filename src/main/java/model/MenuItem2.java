/*
 * Plain holder of one menu entry: the normal icon, the icon while selected, and the title text.
 */
package model;

/**
 * One entry of the editor's bottom tool menu.
 */
public class MenuItem2 {
    public int iconRes;
    public int selectedIconRes;
    public String title;

    public MenuItem2(int iconRes, int selectedIconRes, String title) {
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.title = title;
    }
}

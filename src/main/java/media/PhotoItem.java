package media;

/**
 * One photo of the media store, and whether the picker has it checked.
 */
public class PhotoItem {
    private final String path;
    private boolean checked;

    public PhotoItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

/*
 * Holds one house ad's fields as plain strings, filled through setters: the advertised app's
 * title, package name, button label, description, icon address and a visibility flag.
 */
package learnenglish.com.learnenglishpodcasts;

/**
 * A house ad as the server describes it: the advertised app, its button and description.
 */
public class QuangCaoMyJson {
    private String title_app;
    private String pakage_name_app;
    private String name_button;
    private String text_desc_app;
    private String url_image_icon;
    private String visible;

    public String getTitle_app() {
        return title_app;
    }

    public void setTitle_app(String title_app) {
        this.title_app = title_app;
    }

    public String getPakage_name_app() {
        return pakage_name_app;
    }

    public void setPakage_name_app(String pakage_name_app) {
        this.pakage_name_app = pakage_name_app;
    }

    public String getName_button() {
        return name_button;
    }

    public void setName_button(String name_button) {
        this.name_button = name_button;
    }

    public String getText_desc_app() {
        return text_desc_app;
    }

    public void setText_desc_app(String text_desc_app) {
        this.text_desc_app = text_desc_app;
    }

    /**
     * The icon address and the visibility flag have setters but no getters, so nothing can read
     * them back through this class.
     */
    public void setUrl_image_icon(String url_image_icon) {
        this.url_image_icon = url_image_icon;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}

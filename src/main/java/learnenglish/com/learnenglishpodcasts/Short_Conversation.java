package learnenglish.com.learnenglishpodcasts;

/**
 * One lesson row of the lessons database: its id, title, text and audio link.
 */
public class Short_Conversation {
    private String row_id;
    private String title;
    private String noi_dung;
    private String link_audio;

    public Short_Conversation(String row_id, String title, String noi_dung, String link_audio) {
        this.row_id = row_id;
        this.title = title;
        this.noi_dung = noi_dung;
        this.link_audio = link_audio;
    }

    public String getRow_id() {
        return row_id;
    }

    public String getTitle() {
        return title;
    }

    public String getNoi_dung() {
        return noi_dung;
    }

    public String getLink_audio() {
        return link_audio;
    }
}

package ini.ramcharitmanas;

/**
 * One entry of the track list, filled by Gson from JSON such as
 * {"title":"Track one","url":"http://..."}.
 */
public class Track {
    /**
     * These names match the JSON keys title and url, which Gson maps by field name.
     */
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

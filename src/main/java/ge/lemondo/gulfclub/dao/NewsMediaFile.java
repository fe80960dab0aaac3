package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A row of the local "news_media_files" table, one entry of a news item's media_files. newsId
 * ties it to its News; the other columns are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class NewsMediaFile {
    private Long newsId;

    public Long getNewsId() {
        return newsId;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }
}

/*
 * Holds one news or promo item: its dates, localized titles and texts, several picture variants
 * and a list of NewsMediaFile entries. Jackson fills it through the setters and skips unknown
 * keys. toJson and fromJson convert a whole item to and from a JSON string with a fresh
 * ObjectMapper, returning null instead of throwing when Jackson fails.
 */
package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class News {
    /**
     * Fields are filled by Jackson through the setters; a key absent from the JSON leaves its
     * field null.
     */
    private Long id;
    private String type;
    /**
     * Dates stay as the strings the server sent; nothing here parses them.
     */
    private String publishDate;
    private String endDate;
    private String picture;
    private String pictureGe;
    private String pictureEn;
    private String pictureWideGe;
    private String pictureWideEn;
    /**
     * Held as an Integer rather than a boolean, so a numeric flag such as 1 maps directly and an
     * absent flag stays null.
     */
    private Integer isGulfClubPromo;
    private String titleGe;
    private String titleEn;
    private String pictureThumb;
    private String pictureGeThumb;
    private String pictureEnThumb;
    private String textGe;
    private String textEn;
    /**
     * Null, not an empty list, when the JSON has no mediaFiles key.
     */
    private List<NewsMediaFile> mediaFiles;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPictureGe() {
        return pictureGe;
    }

    public void setPictureGe(String pictureGe) {
        this.pictureGe = pictureGe;
    }

    public String getPictureEn() {
        return pictureEn;
    }

    public void setPictureEn(String pictureEn) {
        this.pictureEn = pictureEn;
    }

    public String getPictureWideGe() {
        return pictureWideGe;
    }

    public void setPictureWideGe(String pictureWideGe) {
        this.pictureWideGe = pictureWideGe;
    }

    public String getPictureWideEn() {
        return pictureWideEn;
    }

    public void setPictureWideEn(String pictureWideEn) {
        this.pictureWideEn = pictureWideEn;
    }

    public Integer getIsGulfClubPromo() {
        return isGulfClubPromo;
    }

    public void setIsGulfClubPromo(Integer isGulfClubPromo) {
        this.isGulfClubPromo = isGulfClubPromo;
    }

    public String getTitleGe() {
        return titleGe;
    }

    public void setTitleGe(String titleGe) {
        this.titleGe = titleGe;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getPictureThumb() {
        return pictureThumb;
    }

    public void setPictureThumb(String pictureThumb) {
        this.pictureThumb = pictureThumb;
    }

    public String getPictureGeThumb() {
        return pictureGeThumb;
    }

    public void setPictureGeThumb(String pictureGeThumb) {
        this.pictureGeThumb = pictureGeThumb;
    }

    public String getPictureEnThumb() {
        return pictureEnThumb;
    }

    public void setPictureEnThumb(String pictureEnThumb) {
        this.pictureEnThumb = pictureEnThumb;
    }

    public String getTextGe() {
        return textGe;
    }

    public void setTextGe(String textGe) {
        this.textGe = textGe;
    }

    public String getTextEn() {
        return textEn;
    }

    public void setTextEn(String textEn) {
        this.textEn = textEn;
    }

    public List<NewsMediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public void setMediaFiles(List<NewsMediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }


    /**
     * Jackson writes every property including nulls, so a News with only id 5 gives text with
     * "id":5 and every other key set to null; a write error returns null.
     */
    public static String toJson(News news) {
        ObjectMapper mapper = new ObjectMapper();
        String jsonString = null;
        try {
            jsonString = mapper.writeValueAsString(news);
        } catch (JsonProcessingException e) {
        }
        return jsonString;
    }

    /**
     * Expects the camel-case keys that toJson writes, such as titleGe, so toJson output can be
     * read back; malformed text returns null.
     */
    public static News fromJson(String jsonObj) {
        ObjectMapper mapper = new ObjectMapper();
        News news = null;
        try {
            news = mapper.readValue(jsonObj, News.class);
        } catch (IOException e) {
        }
        return news;
    }
}

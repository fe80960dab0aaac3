/*
 * Holds one page entry: an id, Georgian and English titles, texts and page banners, and a numeric
 * location id. Jackson fills it through the setters and ignores any other keys.
 */
package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Moiare {

    private Integer id;
    private String titleGe;
    private String titleEn;
    private String textGe;
    private String textEn;
    private String pageBannerGe;
    private String pageBannerEn;
    /**
     * Numeric location id of the page. MoiareList.saveLocally writes a loc_id column taken from
     * the page alias, for example 7 from loc_007.
     */
    private Integer locId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getPageBannerGe() {
        return pageBannerGe;
    }

    public void setPageBannerGe(String pageBannerGe) {
        this.pageBannerGe = pageBannerGe;
    }

    public String getPageBannerEn() {
        return pageBannerEn;
    }

    public void setPageBannerEn(String pageBannerEn) {
        this.pageBannerEn = pageBannerEn;
    }

    public Integer getLocId() {
        return locId;
    }

    public void setLocId(Integer locId) {
        this.locId = locId;
    }
}

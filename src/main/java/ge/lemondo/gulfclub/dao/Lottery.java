/*
 * Serializable model of one lottery, built by Gson in LotteryList from the "message" array. Gson
 * matches JSON keys to field names, so the snake_case names here are the wire keys and renaming a
 * field changes which key it reads; the Jackson annotation has no effect on that Gson read. The
 * nested Product and Wins classes are Serializable too, which the whole object graph needs for
 * Java serialization to succeed.
 */
package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Lottery implements Serializable {
    private Long id;
    private String title_ge;
    private String title_en;
    private String desc_ge;
    private String desc_en;
    /**
     * Dates are kept as the strings the server sent; nothing here parses them.
     */
    private String start_date;
    private String end_date;
    private String prize_type;
    private List<Wins> wins;

    /**
     * show_lottery has a getter but no setter; Gson fills it through the field, and it stays null
     * when the key is absent.
     */
    public Boolean getShow_lottery() {
        return show_lottery;
    }

    private Boolean show_lottery;

    /**
     * A primitive int, so a missing or null key leaves 0, unlike the wrapper fields.
     */
    private int gulf_club_points;
    private Product product;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle_ge() {
        return title_ge;
    }

    public void setTitle_ge(String title_ge) {
        this.title_ge = title_ge;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getDesc_ge() {
        return desc_ge;
    }

    public void setDesc_ge(String desc_ge) {
        this.desc_ge = desc_ge;
    }

    public String getDesc_en() {
        return desc_en;
    }

    public void setDesc_en(String desc_en) {
        this.desc_en = desc_en;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getPrize_type() {
        return prize_type;
    }

    public void setPrize_type(String prize_type) {
        this.prize_type = prize_type;
    }

    public int getGulf_club_points() {
        return gulf_club_points;
    }

    public void setGulf_club_points(int gulf_club_points) {
        this.gulf_club_points = gulf_club_points;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public List<Wins> getWins() {
        return wins;
    }

    public void setWins(List<Wins> wins) {
        this.wins = wins;
    }

    public static class Product implements Serializable {
        public String title_ge;
        public String title_en;
        public String desc_ge;
        public String desc_en;
        public String image;
    }

    /**
     * Each win holds its voucher code and the id of the lottery it belongs to.
     */
    public static class Wins implements Serializable {
        public String win_date;
        public String voucher_code;
        public String expiration_date;
        public Long lottery_id;
    }
}

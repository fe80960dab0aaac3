/*
 * Plain bean for one fueling history record, filled by Jackson from a stored row in
 * FuelingHistory.loadFromLocal. Because of ignoreUnknown, row keys that match no property are
 * dropped instead of failing the read, and properties absent from the row stay null; every field
 * uses a wrapper type so absence shows as null rather than zero.
 */
package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson binds through the public setters, so a property's JSON name is the setter name without
 * "set", e.g. setTotalLitres reads "totalLitres".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FuelingHistoryItem {

    // sale info
    private Long saleTime;

    // station info
    private String stationId;
    private String stationNameGe;
    private String stationNameEn;

    // product info
    private String productId;
    private String productNameGe;
    private String productNameEn;

    /**
     * Totals are Doubles, so a missing amount is null and must be checked before arithmetic.
     */
    private Double totalLitres;
    private Double totalMoney;

    private Double score;

    public Long getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(Long saleTime) {
        this.saleTime = saleTime;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationNameGe() {
        return stationNameGe;
    }

    public void setStationNameGe(String stationNameGe) {
        this.stationNameGe = stationNameGe;
    }

    public String getStationNameEn() {
        return stationNameEn;
    }

    public void setStationNameEn(String stationNameEn) {
        this.stationNameEn = stationNameEn;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductNameGe() {
        return productNameGe;
    }

    public void setProductNameGe(String productNameGe) {
        this.productNameGe = productNameGe;
    }

    public String getProductNameEn() {
        return productNameEn;
    }

    public void setProductNameEn(String productNameEn) {
        this.productNameEn = productNameEn;
    }

    public Double getTotalLitres() {
        return totalLitres;
    }

    public void setTotalLitres(Double totalLitres) {
        this.totalLitres = totalLitres;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }
}

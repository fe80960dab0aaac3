/*
 * Plain data holder for one order. Jackson fills it in OrdersManager, either from server JSON
 * after dashed keys are renamed to camelCase, or from rows of the local orders table. Dates are
 * kept as the strings they arrive as. Apart from getters and setters, its only logic is
 * checkIfDateIsLast. That method parses validUntilDate and compares it with the current time to
 * flag orders that are about to expire.
 */
package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyDate;

/**
 * Unknown keys are ignored, so extra server fields or table columns do not make binding fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Order {

    private Long id;
    private Long offerId;
    private String offerNameGe;
    private String offerNameEn;
    private Integer merchantId;
    private String merchantNameGe;
    private String merchantNameEn;
    private String cardNumber;
    private String idNumber;
    private String orderCode;
    private String orderDate;
    private String validUntilDate;
    private Integer amountInPoints;
    private Integer status;
    private String offerUsedDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public String getOfferNameGe() {
        return offerNameGe;
    }

    public void setOfferNameGe(String offerNameGe) {
        this.offerNameGe = offerNameGe;
    }

    public String getOfferNameEn() {
        return offerNameEn;
    }

    public void setOfferNameEn(String offerNameEn) {
        this.offerNameEn = offerNameEn;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantNameGe() {
        return merchantNameGe;
    }

    public void setMerchantNameGe(String merchantNameGe) {
        this.merchantNameGe = merchantNameGe;
    }

    public String getMerchantNameEn() {
        return merchantNameEn;
    }

    public void setMerchantNameEn(String merchantNameEn) {
        this.merchantNameEn = merchantNameEn;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public void setValidUntilDate(String validUntilDate) {
        this.validUntilDate = validUntilDate;
    }

    public Integer getAmountInPoints() {
        return amountInPoints;
    }

    public void setAmountInPoints(Integer amountInPoints) {
        this.amountInPoints = amountInPoints;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getOfferUsedDate() {
        return offerUsedDate;
    }

    public void setOfferUsedDate(String offerUsedDate) {
        this.offerUsedDate = offerUsedDate;
    }

    /**
     * Returns true only when validUntilDate is still ahead of the value from
     * MyDate.getTodayTimestamp and less than 86400000 away. For example, 3600000 ahead gives true
     * and 90000000 ahead gives false. A past or equal timestamp, or a null date, gives false.
     */
    public boolean checkIfDateIsLast() {

        if (getValidUntilDate() != null) {

            long validUntilTimestamp = MyConverter.dateTimeToTimestamp(getValidUntilDate());
            long nowTimestamp = MyDate.getTodayTimestamp();

            if (nowTimestamp < validUntilTimestamp) {
                // less than one day left
                if (validUntilTimestamp - nowTimestamp < 86400000L) {
                    return true;
                }
            }

        }

        return false;

    }

}

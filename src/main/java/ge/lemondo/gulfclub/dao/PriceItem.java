package ge.lemondo.gulfclub.dao;

/**
 * One fuel price, built by FuelPrices from the local price and discount tables. key is the fuel
 * code (GS, GP, GER, R, GED, ED, C). discount is the fuel's own discount percent divided by 100,
 * and standardDiscount the user's standard discount; either may be null.
 */
public class PriceItem {
    private String key;
    private Double price;
    private Double discount;
    private Double standardDiscount;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getStandardDiscount() {
        return standardDiscount;
    }

    public void setStandardDiscount(Double standardDiscount) {
        this.standardDiscount = standardDiscount;
    }
}

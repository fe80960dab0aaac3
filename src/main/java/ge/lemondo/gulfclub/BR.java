/*
 * Holds the integer ids that the data binding layer uses to name bindable variables and
 * properties, such as the one set through the generated setData method. The values run from 0 to
 * 63 with no gaps and follow the names in character-code order, where capitals sort before lower
 * case, which is why blogRecyclerView and blogSeeMore come before blogrecycler. Each id must stay
 * unique, since binding code picks a variable by this number.
 */
package ge.lemondo.gulfclub;

public class BR {
    /**
     * Id 0 stands for a change to every property at once rather than to one named field, so a
     * listener notified with it should refresh all bound values.
     */
    public static final int _all = 0;
    public static final int address = 1;
    public static final int blogRecyclerView = 2;
    public static final int blogSeeMore = 3;
    public static final int blogrecycler = 4;
    public static final int buyTime = 5;
    public static final int data = 6;
    public static final int discount = 7;
    public static final int distance = 8;
    public static final int expireTime = 9;
    public static final int fuelAddress = 10;
    public static final int fuelAmount = 11;
    public static final int fuelDate = 12;
    public static final int fuelEarned = 13;
    public static final int fuelLiters = 14;
    public static final int fuelName = 15;
    /**
     * The four graphAmount ids are numbered 16 through 19 in the order of their suffix, so the
     * digit in each name is not the id itself.
     */
    public static final int graphAmount1 = 16;
    public static final int graphAmount2 = 17;
    public static final int graphAmount3 = 18;
    public static final int graphAmount4 = 19;
    public static final int idNumberHint = 20;
    public static final int isVerified = 21;
    public static final int loadMore = 22;
    public static final int lotteryDescription = 23;
    public static final int lotteryExpirationDate = 24;
    public static final int lotteryNumber = 25;
    public static final int lotteryTicketsView = 26;
    public static final int name = 27;
    public static final int newsRecyclerView = 28;
    public static final int newsSeeMore = 29;
    public static final int newsrecycler = 30;
    public static final int normalPrice = 31;
    public static final int numberOfTickets = 32;
    public static final int offerTitle = 33;
    public static final int offersrecycler = 34;
    public static final int orderCode = 35;
    public static final int orderDate = 36;
    public static final int orderExpires = 37;
    public static final int orderPoints = 38;
    public static final int orderPrice = 39;
    public static final int orderStatus = 40;
    public static final int orderTitle = 41;
    public static final int points = 42;
    public static final int priceRecyclerView = 43;
    public static final int pricesrecycler = 44;
    public static final int productDescription = 45;
    public static final int productTitle = 46;
    public static final int promoDescription = 47;
    public static final int promoTitle = 48;
    public static final int realPrice = 49;
    public static final int recycler = 50;
    public static final int recyclerVoucher = 51;
    public static final int region = 52;
    public static final int showAll = 53;
    public static final int sold = 54;
    public static final int statDiscount = 55;
    public static final int text = 56;
    public static final int title = 57;
    public static final int verOfferTitle = 58;
    public static final int verPoints = 59;
    public static final int verSold = 60;
    public static final int versionText = 61;
    public static final int voucherCode = 62;
    public static final int voucherListRecycler = 63;
}

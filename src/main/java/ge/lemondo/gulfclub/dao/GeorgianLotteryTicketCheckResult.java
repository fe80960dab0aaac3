/*
 * Callback: true when voucher activation returned no error, else false.
 */
package ge.lemondo.gulfclub.dao;

public interface GeorgianLotteryTicketCheckResult {
    void result(boolean  b);
}

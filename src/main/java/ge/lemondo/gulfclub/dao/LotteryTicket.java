/*
 * Holds one lottery draw as read from JSON: draw number and date, the ticket sale window, a
 * status, a ticket count and two flags. Jackson fills the fields and callers read them through
 * getters. Two static helpers turn a ticket into a JSON string and back, giving null instead of an
 * exception when Jackson fails.
 */
package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Keys with no matching property are skipped, so extra server fields do not stop parsing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class LotteryTicket {
    private boolean canBuyTickets;
    private boolean isWinner;
    private String lotteryNumber;

    private String lotteryDate;
    private String ticketsDateFrom;
    private String ticketsDateTo ;

    private String status;
    private Integer tickets;

    public void setLotteryNumber(String lotteryNumber) {
        this.lotteryNumber = lotteryNumber;
    }

    public String getLotteryNumber() {
        return lotteryNumber;
    }

    public String getLotteryDate() {
        return lotteryDate;
    }

    public String getTicketsDateFrom() {
        return ticketsDateFrom;
    }

    public String getTicketsDateTo() {
        return ticketsDateTo;
    }

    /**
     * Without this name Jackson would name the property winner after the getter; with it the JSON
     * key is isWinner in both directions.
     */
    @JsonProperty("isWinner")
    public boolean isWinner() {
        return isWinner;
    }

    public boolean isCanBuyTickets() {
        return canBuyTickets;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTickets() {
        return tickets;
    }

    public static String toJson(LotteryTicket lotteryTicket) {
        ObjectMapper mapper = new ObjectMapper();
        String jsonString = null;
        try {
            jsonString = mapper.writeValueAsString(lotteryTicket);
        } catch (JsonProcessingException e) {
        }
        return jsonString;
    }

    /**
     * Any parse error yields null, so callers must check the result.
     */
    public static LotteryTicket fromJson(String jsonObj) {
        ObjectMapper mapper = new ObjectMapper();
        LotteryTicket lotteryTicket = null;
        try {
            lotteryTicket = mapper.readValue(jsonObj, LotteryTicket.class);
        } catch (IOException e) {
        }
        return lotteryTicket;
    }
}

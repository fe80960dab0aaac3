/*
 * Activates a voucher code for the current user by posting to the API and reports only whether the
 * request finished without error.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandlerWithError;
import ge.lemondo.gulfclub.conn.ServerConnection;

import java.util.HashMap;

public class GeorgiaLotteryTicketCheck {

    /**
     * ticketResult is called without a null check, so it must be given. The response body is
     * ignored.
     */
    public static void checkGeorgiaLotteryTicket(String code, final Context context, final GeorgianLotteryTicketCheckResult ticketResult) {

        ResponseHandlerWithError responseHandler = new ResponseHandlerWithError() {
            @Override
            public void handleWithError(String responseString, Throwable error) {
                if(error == null)
                    ticketResult.result(true);
                else
                    ticketResult.result(false);

            }
        };
        ServerConnection conn = MyServerParams.getConnection();

        HashMap<String, String> args = new HashMap<>();
        String call = "voucher/activate";

        // Without a user the call goes to the bare path with no pid or voucher parameters; the
        // empty args map carries nothing either way.
        if (DataLoader.getInstance().getUser() != null) {
            call += "?pid="+ DataLoader.getInstance().getUser().getIdNumber()+"&voucher="+code;
        }

        conn.postToApiWithErrorHandler(context, call, args, responseHandler);
    }

}

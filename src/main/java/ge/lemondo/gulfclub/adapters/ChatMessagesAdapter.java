/*
 * Lists chat messages read straight from the Chat singleton rather than from a list the adapter
 * holds, so the count and contents follow whatever Chat holds at each call. Each message is drawn
 * in row_chat_message. Messages of type "user" use the right-hand block and all others the
 * left-hand block. getItemViewType returns the position, which gives every position its own view
 * type.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.Chat;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;

import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter <ChatMessagesAdapter.ViewHolder> {

    private Context context;

    public ChatMessagesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ChatMessagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;

        // The row is inflated without a parent, so its layout params are set here to full width
        // and wrapped height.
        view = layoutInflater.inflate(R.layout.row_chat_message,null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The list is fetched again on each bind; only positions inside its current size are
        // filled, and others leave the row as inflated.
        List<Chat.ChatMessage> chatMessages = Chat.getInstance().getChatMessages();

        if(chatMessages != null && ( chatMessages == null || chatMessages.size() > position )){
            Chat.ChatMessage chatMessage = chatMessages.get(position);
            if(chatMessage != null) {
                View leftBlock = holder.itemView.findViewById(R.id.left_block);
                View rightBlock = holder.itemView.findViewById(R.id.right_block);

                GeorgianTextView date;
                GeorgianTextView text;

                // A null type falls to the left block, like any type other than "user".
                if(chatMessage.type != null && chatMessage.type.equals("user")) {
                    leftBlock.setVisibility(View.GONE);
                    rightBlock.setVisibility(View.VISIBLE);

                    date = holder.itemView.findViewById(R.id.right_date);
                    text = holder.itemView.findViewById(R.id.right_text);
                } else {
                    leftBlock.setVisibility(View.VISIBLE);
                    rightBlock.setVisibility(View.GONE);

                    date = holder.itemView.findViewById(R.id.left_date);
                    text = holder.itemView.findViewById(R.id.left_text);
                }
                // A null creation time or text is shown as an empty string.
                date.setText(chatMessage.created!=null?chatMessage.created:"");
                text.setText(chatMessage.text!=null?chatMessage.text:"");
            }
        }

    }

    @Override
    public int getItemCount() {
        return (Chat.getInstance().getChatMessages() != null)?Chat.getInstance().getChatMessages().size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, RecyclerView reuses a holder only for the same
        // position, so each row is laid out for its own message.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

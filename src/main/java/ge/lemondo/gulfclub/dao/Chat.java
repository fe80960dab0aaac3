/*
 * Keeps one process-wide live-chat session and talks to the server's live_chat/ route for it.
 * start opens a thread and stores the returned user and thread, whose id and token are then sent
 * with each sendMessage and refresh request. Both of those pass their replies to parseMessage,
 * which advances lastId and appends to the shared message list. connectionStatus goes to
 * connecting in start, then to connected or back to not connected when the reply arrives, and
 * getInstance drops a connecting state that has outlived the configured timeout. sendMessage and
 * refresh share lastSendTime and skipNextRefresh so that a poll reply cannot race a pending post.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.ObjectMapper;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.utils.MyDate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Chat {

	public static final String USER_TYPE = "user";
	public static final String AGENT_TYPE = "agent";
	public static final String EVENT_TYPE = "event";
	
	public static final int STATUS_NOT_CONNECTED = 0;
	public static final int STATUS_CONNECTING = 1;
	public static final int STATUS_CONNECTED = 2;
	
	private static final String chatRoute = "live_chat/";
	
	/**
	 * Created eagerly, and the constructor is private, so every caller shares this one session
	 * state.
	 */
	private static final Chat instance = new Chat();
	private int connectionStatus = STATUS_NOT_CONNECTED;
	
	private ChatUser chatUser;
	private ChatThread chatThread;
	/**
	 * -1 means no id yet; requests send last_id only when it is zero or more, and parseMessage
	 * overwrites it from each reply that carries one.
	 */
	private long lastId = -1;
	
	/**
	 * Time at which start began waiting for its reply, or 0 when no start is pending; getInstance
	 * compares it with the configured timeout.
	 */
	private long connectingStartTime = 0;
	/**
	 * Non-zero while a sent message awaits its reply; refresh does not poll during that time, up
	 * to the timeout.
	 */
	private long lastSendTime = 0;
	/**
	 * Set by each send reply so that the next refresh reply is dropped, since the send reply
	 * already carried the new messages.
	 */
	private boolean skipNextRefresh = false;
	private boolean visible;
	/**
	 * Only ever appended to, by parseMessage; getChatMessages returns this same list object.
	 */
	private List<ChatMessage> chatMessages = new ArrayList<>();
	
	private Chat() {
	}
	
	public static Chat getInstance() {
		// Example: connectingStartTime 1000, timeout 30, now 1040 gives 1030 < 1040, so the
		// pending start is treated as expired.
		if (instance != null && instance.connectingStartTime != 0) {
			long currentTime = MyDate.getTodayTimestamp();
			// The config value is parsed on each call and must be numeric, otherwise parseLong
			// throws; it is in the same units as MyDate.getTodayTimestamp.
			long timeout = Long.parseLong(MyServerParams.getInstance().getConfigValue("timeout"));
			if ((instance.connectingStartTime + timeout) < currentTime) {
				instance.connectingStartTime = 0;
				// Only a connecting state falls back, so a session that already connected keeps
				// its status.
				if (instance.connectionStatus == STATUS_CONNECTING) {
					instance.connectionStatus = STATUS_NOT_CONNECTED;
				}
			}	
		}
		return instance;
	}
	
	public List<ChatMessage> getChatMessages() {
		return chatMessages;
	}
	
	public int getConnectionStatus() {
		return connectionStatus;
	}
	
	public String getThreadId() {
		return chatThread != null ? chatThread.thread_id : null;
	}
	
	public String getThreadToken() {
		return chatThread != null ? chatThread.token : null;
	}
	
	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void checkOnlineStatus(Context context, final StatusChecker checkerHandler) {
		ResponseHandler responseHandler = new ResponseHandler() {

			@Override
			public void handle(String responseText) {
				ServerResponse response = new ServerResponse(responseText);
				if (response.succeed()) {

					String status = response.getStringData();
					// Only the exact text "on" counts as online; any other value, including null,
					// is passed unchanged to onError.
					if (status != null && status.equals("on")) {
						if (checkerHandler != null) {
							checkerHandler.onSuccess();
						}
					} else {
						if (checkerHandler != null) {
							checkerHandler.onError(status);
						}	
					}
				} else {
					if (checkerHandler != null) {
						checkerHandler.onError("Server error");
					}
				}
			}

		};
     	
		ServerConnection connection = MyServerParams.getConnection();
     	Map<String,String> postValues = new HashMap<>();
    	postValues.put("action", "get_online_status");
    	connection.get(context, chatRoute, postValues, responseHandler);
	}
	
	
	public void start(Context context, final String userName, final ConnectionHandler connectionHandler) {
		ResponseHandler responseHandler = new ResponseHandler() {

			@Override
			public void handle(String responseText) {
				ServerResponse response = new ServerResponse(responseText);
				if (response.succeed()) {
					try {
						// Status is set to connected before parsing, and each failure branch below
						// puts it back to not connected and clears the start time.
						connectionStatus = STATUS_CONNECTED;
						connectingStartTime = 0;
						JSONObject json = response.getData();
						
						ObjectMapper mapper = new ObjectMapper();
				        // getJSONObject throws JSONException when "user" or "thread" is missing,
				        // and readValue throws IOException on bad content; both land in the
				        // catches below.
				        chatUser = mapper.readValue(json.getJSONObject("user").toString(), ChatUser.class);
				        chatThread = mapper.readValue(json.getJSONObject("thread").toString(), ChatThread.class);
				        
				        if (connectionHandler != null) {
				        	connectionHandler.onConnect();
				        }
					} catch (JSONException e) {
						connectionStatus = STATUS_NOT_CONNECTED;
						connectingStartTime = 0;
						Log.d("json err", e.toString());
						if (connectionHandler != null) {
				        	connectionHandler.onError(e.toString());
				        }
					} catch (IOException e) {
						connectionStatus = STATUS_NOT_CONNECTED;
						connectingStartTime = 0;
						Log.d("parse err", e.toString());
						if (connectionHandler != null) {
				        	connectionHandler.onError(e.toString());
				        }
					}
				} else {
					connectionStatus = STATUS_NOT_CONNECTED;
					connectingStartTime = 0;
					if (connectionHandler != null) {
			        	connectionHandler.onError("Server error");
			        }
				}
			}

		};
     	
		ServerConnection connection = MyServerParams.getConnection();
     	Map<String,String> postValues = new HashMap<>();
    	postValues.put("action", "start_chat");
    	// user_name is sent only when it is non-empty, so null and "" both omit it.
    	if (!TextUtils.isEmpty(userName)) {
    		postValues.put("user_name", userName);
    	}
    	// Set before the request goes out so that getInstance can time out a start whose reply
    	// never arrives.
    	connectionStatus = STATUS_CONNECTING;
    	connectingStartTime = MyDate.getTodayTimestamp();
    	connection.get(context, chatRoute, postValues, responseHandler);
	}
	
	public void sendMessage(Context context, String text, final MessageSenderHandler messageSenderHandler) {
		// A null, empty or whitespace-only text returns without a request and without calling the
		// handler.
		String message = text != null ? text.trim() : "";
		if (TextUtils.isEmpty(message)) {
			return;
		}
		
		lastSendTime = MyDate.getTodayTimestamp();
		
		ResponseHandler responseHandler = new ResponseHandler() {

			@Override
			public void handle(String responseText) {
				
				// Clearing lets refresh poll again, while skipNextRefresh still drops exactly one
				// later refresh reply.
				lastSendTime = 0;
				skipNextRefresh = true;
				
				ServerResponse response = new ServerResponse(responseText);
				if (response.succeed()) {
					JSONObject json = response.getData();
					parseMessage(json);
					
					if (messageSenderHandler != null) {
						messageSenderHandler.onSuccess();
					}
				} else {
					if (messageSenderHandler != null) {
						messageSenderHandler.onError("Server error");
					}
				}
			}

		};
     	
		ServerConnection connection = MyServerParams.getConnection();
     	Map<String,String> postValues = new HashMap<>();
    	postValues.put("action", "chat_thread");
    	postValues.put("act", "post");
    	// Without a started thread, the id and token are simply left out of the request.
    	if (chatThread != null) {
	    	postValues.put("thread_id", getThreadId());
	    	postValues.put("token", getThreadToken());
    	}
    	if (this.lastId >= 0) {
    		postValues.put("last_id", "" + this.lastId);
    	}
    	postValues.put("message", message);
    	
    	connection.get(context, chatRoute, postValues, responseHandler);
	}
	
	public void refresh(Context context, final RefreshHandler refreshHandler) {
		// Example: lastSendTime 100, timeout 30: at now 120, 130 > 120 so no poll is made; at now
		// 140 the send is treated as lost, cleared, and polling resumes.
		if (lastSendTime > 0) {
			long timeout = Long.parseLong(MyServerParams.getInstance().getConfigValue("timeout"));
			long currentTime = MyDate.getTodayTimestamp();
			if ((lastSendTime + timeout) > currentTime) {
				return;
			}	
			lastSendTime = 0;
		}
		
		ResponseHandler responseHandler = new ResponseHandler() {

			@Override
			public void handle(String responseText) {
				// a message send is still pending
				if (Chat.this.lastSendTime > 0) {
					return;
				}
				
				// The flag is consumed by one reply whatever its outcome, and refreshHandler is
				// not called for that reply.
				if (skipNextRefresh) {
					skipNextRefresh = false;
					return;
				}
				
				ServerResponse response = new ServerResponse(responseText);
				if (response.succeed()) {
					JSONObject json = response.getData();
					parseMessage(json);
					
					if (refreshHandler != null) {
						refreshHandler.onSuccess();
					}
					
				} else {
					if (refreshHandler != null) {
						refreshHandler.onError("Server error");
					}
				}
			}

		};
     	
		ServerConnection connection = MyServerParams.getConnection();
     	Map<String,String> postValues = new HashMap<>();
    	postValues.put("action", "chat_thread");
    	postValues.put("act", "refresh");
    	if (chatThread != null) {
	    	postValues.put("thread_id", getThreadId());
	    	postValues.put("token", getThreadToken());
    	}
    	if (this.lastId >= 0) {
    		postValues.put("last_id", "" + this.lastId);
    	}
    	
    	connection.get(context, chatRoute, postValues, responseHandler);
	}
	
	private void parseMessage(JSONObject json) {
		if (json == null) {
			return;
		}
		
		// An error on any element stops the whole loop; lastId and any messages already appended
		// stay as they are, and the error is only logged.
		try {
			if (json.has("last_id")) {
				long temp = json.getLong("last_id");
				this.lastId = temp;
				// A reply with can_post 0 drops the status to not connected, but only when last_id
				// is non-zero. Example: last_id 57 with can_post 0 ends the session, while last_id
				// 0 with can_post 0 leaves the status alone.
				if (temp != 0) { 
					if (json.has("can_post")) {
						if (json.getInt("can_post") == 0) {
							connectionStatus = STATUS_NOT_CONNECTED;
						}
					}
				}
			}
			
			if (json.has("messages")) {
				JSONArray messages = json.getJSONArray("messages");
				if (messages != null && messages.length() > 0) {
					ObjectMapper mapper = new ObjectMapper();
					for (int i = 0; i < messages.length(); i++) {
						JSONObject obj = messages.getJSONObject(i);
						if (obj != null) {
							ChatMessage chatMessage = mapper.readValue(obj.toString(), ChatMessage.class);
							if (chatMessage.created != null) {
								// created is expected as "HH:mm:ss" and is rewritten as local
								// "HH:mm"; any other shape is kept unchanged.
								String[] arr = chatMessage.created.split(":");
								if (arr != null && arr.length == 3) {
									// The GMT offset is taken as milliseconds and truncated to
									// whole hours. Example: "23:15:00" with an offset of +4 h
									// gives 27, wrapped to 3, stored as "03:15".
									int hour = Integer.parseInt(arr[0]) + (int)(MyDate.getDifferenceWithGmt() / (60 * 60 * 1000));
									if (hour < 0) {
										hour += 24;
									} else if (hour > 23) {
										hour -= 24;
									}
									StringBuilder builder = new StringBuilder();
									if (hour < 10) {
										builder.append("0");
									}
									builder.append(hour).append(":").append(arr[1]);
									chatMessage.created = builder.toString();
								}
							}
							chatMessages.add(chatMessage);
						}
					}
				}
			}	
		} 
		catch(JSONException e)
	    {
			Log.d("msg json", e.toString());
	    }
		catch(IOException e)
	    {
			Log.d("parse msg", e.toString());
	    }
	}
	
	public void leaveMessage(Context context, String name, String email, String message, final MessageSenderHandler messageSenderHandler) {
		// Unlike sendMessage, the text is not trimmed; a null or empty message returns without a
		// request or a callback.
		if (TextUtils.isEmpty(message)) {
			return;
		}
		
		ResponseHandler responseHandler = new ResponseHandler() {

			@Override
			public void handle(String responseText) {
				ServerResponse response = new ServerResponse(responseText);
				if (response.succeed()) {
					if (messageSenderHandler != null) {
						messageSenderHandler.onSuccess();
					}
					
				} else {
					if (messageSenderHandler != null) {
						messageSenderHandler.onError("Server error");
					}
				}
			}

		};
     	
		ServerConnection connection = MyServerParams.getConnection();
     	Map<String,String> postValues = new HashMap<>();
    	postValues.put("action", "leave_message");
    	postValues.put("message", message);
    	// A null name or email is sent as an empty string, so both keys are always present.
    	postValues.put("user_name", name != null ? name : "");
    	postValues.put("email", email != null ? email : "");
    	
    	connection.get(context, chatRoute, postValues, responseHandler);
	}
	
	/**
	 * In each of these callback interfaces, onError receives a server status, an exception's text,
	 * or "Server error".
	 */
	public interface ConnectionHandler {
		public void onConnect();
		
		public void onError(String e);
	}
	
	public interface MessageSenderHandler {
		public void onSuccess();
		
		public void onError(String e);
	}
	
	public interface RefreshHandler {
		public void onSuccess();
		
		public void onError(String e);
	}
	
	public interface StatusChecker {
		public void onSuccess();
		
		public void onError(String e);
	}
	
	/**
	 * Jackson maps server JSON into this class; ignoreUnknown lets extra server fields pass
	 * without failing.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ChatUser {

		public String id;
		public String name;
	}

	/**
	 * thread_id and token are read back by getThreadId and getThreadToken and sent with every post
	 * and refresh.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ChatThread {

		public String state;
		public String thread_id;
		public String user_name;
		public String operator_name;
		public String token;
		public String created;
	}
	
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ChatMessage { 

		public String type; // user/event/agent
		public String name;
		public String created;
		public String text;
	}
}

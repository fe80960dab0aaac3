/*
 * Syncs blog posts from two remote feeds, one per language, into the local "blog" table, and reads
 * them back. loadFromServer requests the ge feed and, only if that succeeds, the en feed. Only
 * when both succeed does saveLocally run: on a background thread it upserts one Blog per slugged
 * post, deletes rows whose ids were not seen, and then calls loadFromLocal if a loader was given.
 * Each local reader opens and closes its own database handle and delivers the result through
 * onPostExecute, which runs on the main thread.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.db.DatabaseManager;
import ge.lemondo.gulfclub.db.SQLiteDBManager;
import ge.lemondo.gulfclub.lib.MyConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlogList {
	
	public interface BlogDataLoader {
		void onLoad(List<Blog> dataList);
	}
	
	/**
	 * Sync without a callback: the table is updated but nothing is read back.
	 */
	public static void loadFromServer(Context context) {
		loadFromServer(context, null);
	}


	public static void loadFromServer(Context context, BlogDataLoader loader) {
		ServerConnection conn = MyServerParams.getConnection();
		
		ResponseHandler geHandler = new ResponseHandler() {
			@Override
			public void handle(String response) {

				ServerResponse serverResponseGe = new ServerResponse(response);
				
				if (serverResponseGe.succeed()) {
					
					ResponseHandler enHandler = new ResponseHandler() {
						@Override
						public void handle(String response) {
							
							ServerResponse serverResponseEn = new ServerResponse(response);
							
							// Both results must be present because saveLocally pairs posts by
							// index across the two feeds.
							if (serverResponseEn.succeed() && serverResponseGe.getResult() != null && serverResponseEn.getResult() != null)
								saveLocally(context, serverResponseGe.getResult(), serverResponseEn.getResult(), loader);
						}
					};
					
					Map<String, String> paramsEn = new HashMap<>();
					// Issued from inside the ge handler, so the en request starts only after the
					// ge reply has arrived and succeeded.
					conn.getFromBoosterApi(context, "en/api/get_recent_posts/", paramsEn, enHandler);
				}
			}
		};

		Map<String, String> params = new HashMap<>();
		conn.getFromBoosterApi(context, "api/get_recent_posts/", params, geHandler);
	}


	private static void saveLocally(Context context, JSONObject jsonObjGe, JSONObject jsonObjEn, BlogDataLoader loader) {

		new AsyncTask<Void, Void, String>() {
			
			@Override
			protected String doInBackground(Void... params) {
				DatabaseManager dm = null;
				try {
					
					JSONArray postsGe = jsonObjGe.getJSONArray("posts");
					JSONArray postsEn = jsonObjEn.getJSONArray("posts");
					
					dm = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
					dm.openDatabase();
					
					// getJSONArray throws rather than returning null, so a missing "posts" key
					// goes to the catch. An empty array in either feed clears the whole table.
					if ((postsGe == null) || (postsGe.length() == 0) || (postsEn == null) || (postsEn.length() == 0)) {
						dm.clearTable("blog");
					} else {
						
						StringBuilder idValues = new StringBuilder();
						
						// Walks the ge feed and reads the en post at the same index, so both feeds
						// must list posts in the same order. An en array shorter than ge throws
						// and aborts the sync.
						for (int i = 0; i < postsGe.length(); i++) {
							
							JSONObject blogJsonGe = postsGe.getJSONObject(i);
							JSONObject blogJsonEn = postsEn.getJSONObject(i);
							
							if (blogJsonGe.has("slug")) {
								// The id is the checksum of the slug bytes in the platform default
								// charset. Two slugs with equal checksums get the same id.
								long crc = crc16(blogJsonGe.getString("slug").getBytes());
								
								Blog bl = new Blog();
								bl.setId(crc);
								bl.setTitleGe(blogJsonGe.getString("title_plain"));
								bl.setTitleEn(blogJsonEn.getString("title_plain"));
								bl.setTextGe(blogJsonGe.getString("content"));
								bl.setTextEn(blogJsonEn.getString("content"));
								
								String picture = "pic";
								if (blogJsonGe.has("thumbnail_images") && blogJsonGe.getJSONObject("thumbnail_images").has("medium_large"))
									picture = blogJsonGe.getJSONObject("thumbnail_images").getJSONObject("medium_large").getString("url");
								
								bl.setPublishDate(blogJsonGe.getString("date"));
								bl.setPicture(picture);
								bl.setPictureEn(picture);
								bl.setPictureGe(picture);
								
								// "id" is passed as the key column, so a post synced again with
								// the same slug targets the same row.
								dm.updateOrInsertFromJson("blog", Blog.toJson(bl), "id");
								
								if (idValues.length() > 0)
									idValues.append(",");

								idValues.append(crc + "");
							}
						}
						
						// Ids are joined as bare numbers, for example "12,345", so they are
						// embedded directly in the clause. Rows for posts that have left the feed
						// are removed.
						dm.deleteFromTable("blog", "id not in (" + idValues.toString() + ")", null);
					}

					dm.closeDatabase();
						
					
				} catch (JSONException e) {
					// dm is still null if the JSON failed before the database was opened.
					if (dm != null)
						dm.closeDatabase();
					Log.d("Blog error", "Blog Json is wrong " + e.toString());
					// A non-null return marks failure; onPostExecute then logs it and skips the
					// reload.
					return e.toString();
				}
				
				return null;
			}

			@Override
			protected void onPostExecute(String error) {
				if (error != null) {
					Log.d("save blog err", error.toString());
				} else {
					if (loader != null) {
						loadFromLocal(context, loader);
					}
				}
			}

		}.execute();
	}


	public static void loadFromLocal(Context context, BlogDataLoader loader) {
		new AsyncTask<Void, Void, String>() {
			
			private List<Blog> blogList;
			
			@Override
			protected String doInBackground(Void... params) {
				DatabaseManager dm = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
				try {
					
					ObjectMapper mapper = new ObjectMapper();
					
					dm.openDatabase();
					// Reads the whole table, newest first by the publish_date string.
					JSONArray arr = dm.selectAsJsonArray("blog", new String[][] {{"publish_date", "desc"}}, -1, -1);
					
					
					blogList = new ArrayList<>();
					
					if (arr != null && arr.length() > 0)
						for (int i = 0; i < arr.length(); i++) {
							// Each row goes through Jackson, and Blog's ignoreUnknown lets columns
							// with no matching property pass.
							Blog b = mapper.readValue(arr.getJSONObject(i).toString(), Blog.class);
							if (b != null)
								blogList.add(b);
						}
					
					dm.closeDatabase();
					
				} catch (JSONException e) {
					dm.closeDatabase();
					// On any error the loader is not called at all, not even with the rows read so
					// far.
					return e.toString();
				} catch (IOException e) {
					dm.closeDatabase();
					return e.toString();
				}
				
				return null;
			}

			@Override
			protected void onPostExecute(String error) {
				if (error != null) {
					Log.d("load blog", error.toString());
				} else {
					if (loader != null)
						loader.onLoad(blogList);
				}
			}

		}.execute();
	}

	public interface SingleBlogLoader {
		void onLoad(Blog blog);
	}
	
	public static void loadByIdFromLocal(Context context, long blogId, SingleBlogLoader loader) {
		new AsyncTask<Void, Void, String>() {
			
			private Blog blog = null;
			
			@Override
			protected String doInBackground(Void... params) {
				DatabaseManager dm = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
				try {
					
					ObjectMapper mapper = new ObjectMapper();
					
					dm.openDatabase();
					// A parameterized query for at most one row; with no match, blog stays null
					// and the loader receives null.
					JSONArray arr = dm.selectAsJsonArray("select * from blog where id = ?", new String[] {"" + blogId}, null, 0, 1);
					
					if (arr != null && arr.length() > 0) 
						blog = mapper.readValue(arr.getJSONObject(0).toString(), Blog.class);
					
					dm.closeDatabase();
					
				} catch (JSONException e) {
					dm.closeDatabase();
					return e.toString();
				} catch (IOException e) {
					dm.closeDatabase();
					return e.toString();
				}
				
				return null;
			}

			@Override
			protected void onPostExecute(String error) {
				if (error != null) {
					Log.d("load blog", error.toString());
				} else {
					if (loader != null)
						loader.onLoad(blog);
				}
			}

		}.execute();
	}


	// 16-bit checksum of the slug, used as the local blog id
	private static long crc16(final byte[] buffer) {
	    // Starts from a fixed seed, so an empty slug yields 7439. Each byte rotates the two bytes
	    // of the 16-bit state, then mixes the byte in with shifts and XORs masked to 16 bits.
	    long crc = 0x1d0f;

	    for (int pos = 0; pos < buffer.length; pos++) {
	        crc  = (crc << 8 | crc >>> 8) & 0xffff;
	        // Masking with 0xff maps negative signed bytes to 0..255 before they are mixed in.
	        crc ^= (long)buffer[pos] & 0xff;
	        crc ^= (crc & 0xff) >> 4;
	        crc ^= (crc << 12) & 0xffff;
	        crc ^= ((crc & 0xff) << 5) & 0xffff;
	    }

	    // The final mask keeps the result in 0..65535, matching the id range stored for blog rows.
	    return crc & 0xffff;
	}

}

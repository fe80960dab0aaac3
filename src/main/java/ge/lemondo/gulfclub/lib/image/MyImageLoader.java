/*
 * Loads remote images into ImageViews through Picasso and saves bitmaps as JPEG files under the
 * public Pictures folder, registering them with the media store. A load first asks Picasso for a
 * cached copy only; if that fails it retries over the network with an optional placeholder, and
 * the handler hears just the final outcome. Saving runs on an AsyncTask, and the handler fires on
 * the main thread only when writing and registering both succeed.
 */
package ge.lemondo.gulfclub.lib.image;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

public class MyImageLoader {

    /**
     * One of these runs per load: after the cached attempt succeeds, or after the network retry
     * ends.
     */
    public interface ImageLoadingCompleted{
        void onError();
        void onLoadCompleted();
    }

    public interface ImageDownloadCompleted{
        void onDownloadCompleted();
    }

    public static void loadIntoImageView(final ImageView imageView, final String url){
        loadIntoImageView(imageView, url, null, null);
    }


    public static void loadIntoImageView(final ImageView imageView, final String url, final ImageLoadingCompleted handler){
        loadIntoImageView(imageView, url, null, handler);
    }


    public static void loadIntoImageView(final ImageView imageView, final String url,
                                         final Drawable placeholderDrawable, final ImageLoadingCompleted handler){
        final Context context = imageView.getContext();
        // OFFLINE limits this request to Picasso's caches, so a miss reaches onError below instead
        // of the network.
        Picasso.with(context).load(url).networkPolicy(NetworkPolicy.OFFLINE).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if(handler != null) handler.onLoadCompleted();
            }

            @Override
            public void onError() {
                // The retry keeps Picasso's default network policy, so it may download the image.
                RequestCreator creator = Picasso.with(context).load(url);
                if(placeholderDrawable != null){
                    creator.placeholder(placeholderDrawable);
                }
                creator.into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if(handler != null) handler.onLoadCompleted();
                    }

                    @Override
                    public void onError() {
                        Log.d("image load", "error occured");
                        if(handler != null) handler.onError();
                    }
                });
            }
        });
    }

    public static void downloadImage(final Context context, final String folderName,
                                     final String fileName, Bitmap bitmap,
                                     final ImageDownloadCompleted handler){
        // The result string is null on success or the exception text on failure; onPostExecute
        // uses it to pick between logging and the callback.
        AsyncTask<Bitmap, Void, String> task = new AsyncTask<Bitmap, Void, String>() {

            @Override
            protected String doInBackground(Bitmap... bitmaps) {
                try {
                    Bitmap bitmap = bitmaps[0];
                    String root = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).toString();
                    File myDir = new File(root + "/" + folderName + "/");
                    myDir.mkdirs();

                    File file = new File(myDir, fileName);
                    // Deleting an existing file of the same name means a repeated save replaces
                    // it.
                    if (file.exists()) file.delete();
                    OutputStream fOut = new FileOutputStream(file);

                    try {
                        // The finally block closes the stream even when compress or flush throws;
                        // quality 100 is the maximum.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    } finally {
                        fOut.close();
                    }

                    // Inserting these values makes the saved file visible to media store queries,
                    // grouped under its folder.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, fileName);
                    values.put(MediaStore.Images.Media.DESCRIPTION, fileName);
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    // The bucket id is the hash of the lowercased folder path.
                    values.put(MediaStore.Images.ImageColumns.BUCKET_ID, file.getParentFile().toString().toLowerCase(Locale.US).hashCode());
                    // Lowercased the same way as the path hashed for the bucket id above.
                    values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName().toLowerCase(Locale.US));
                    values.put("_data", file.getAbsolutePath());

                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    return null;
                } catch (Exception e){
                    return e.toString();
                }
            }

            @Override
            protected void onPostExecute(String errorMessage) {
                if(errorMessage != null){
                    Log.d("img download", errorMessage);
                } else {
                    if(handler != null) handler.onDownloadCompleted();
                }
            }
        };
        // execute returns at once; the handler runs later on the main thread.
        task.execute(bitmap);
    }
}

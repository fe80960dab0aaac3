/*
 * Shows Blog entries as row_blog_in_list rows whose picture follows the app language. setItems
 * swaps the contents and stores a context, which onBindViewHolder needs to read the fixed row
 * height when allowClone is false. Each bind first lets the base class bind the item to its
 * BlogInListViewModel. It then sets the row's size and visibility and loads the picture through
 * MyImageLoader.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.Blog;
import ge.lemondo.gulfclub.databinding.RowBlogInListBinding;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.vm.rows.BlogInListViewModel;

import java.util.List;

public class BlogListAdapter extends RecyclerViewAdapter<Blog, BlogInListViewModel> {

    private Context context;
    /**
     * True by default; when false, rows get a fixed height taken from a dimension resource instead
     * of their layout's own size.
     */
    private boolean allowClone = true;

    @Override
    public BlogInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog_in_list,parent,false);
        BlogInListViewModel dataModel = new BlogInListViewModel();

        RowBlogInListBinding dataBinding = RowBlogInListBinding.bind(view);
        dataBinding.setData(dataModel);

        return new BlogInListViewHolder(view,dataBinding, dataModel);
    }

    public void setAllowClone(boolean allowClone) {
        this.allowClone = allowClone;
    }

    /**
     * The context stored here is read in onBindViewHolder when allowClone is false, so setItems
     * must run before rows bind in that mode.
     */
    public void setItems(List<Blog> blogList, Context context) {
        items.clear();
        this.items.addAll(blogList);
        notifyDataSetChanged();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<Blog, BlogInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setIsRecyclable(true);
        RowBlogInListBinding binding = ((BlogInListViewHolder)holder).getBinding();

        if (!allowClone) {
            // getDimension returns the resource in pixels as a float; the cast drops the fraction,
            // and the row is given full width with that height.
            int height = (int) context.getResources().getDimension(R.dimen.u_news_list_item_height);

            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
            binding.blogItemChild.setLayoutParams(params);
        }
        // A null entry shows lastElementView in place of the content block; a real entry does the
        // reverse.
        if (items.get(position) == null) {
            binding.lastElementView.setVisibility(View.VISIBLE);
            binding.blogItemChild.setVisibility(View.GONE);
        } else {
            binding.lastElementView.setVisibility(View.GONE);
            binding.blogItemChild.setVisibility(View.VISIBLE);
        }
        if(items != null && position < items.size()) {
            Blog blog = items.get(position);

            if(blog != null) {
                // The Georgian picture is used when MyLanguage reports "ge", and the English one
                // for any other language.
                String picture = "";
                if(MyLanguage.getInstance().getLang().equals("ge")) {
                    picture = blog.getPictureGe();
                } else {
                    picture = blog.getPictureEn();
                }
                // An empty or null URL clears the image view, so a reused row does not keep the
                // picture of a previous blog.
                if(!TextUtils.isEmpty(picture)) {
                    MyImageLoader.loadIntoImageView(binding.promoBlogImage, picture);
                } else {
                    binding.promoBlogImage.setImageDrawable(null);
                }
            }
        }
    }

    public static class BlogInListViewHolder extends ItemViewHolder<Blog, BlogInListViewModel> {

        private RowBlogInListBinding binding;

        public BlogInListViewHolder(View v, ViewDataBinding binding, BlogInListViewModel data) {
            super(v, binding, data);
            this.binding = (RowBlogInListBinding)binding;
        }

        public RowBlogInListBinding getBinding() {
            return binding;
        }
    }
}

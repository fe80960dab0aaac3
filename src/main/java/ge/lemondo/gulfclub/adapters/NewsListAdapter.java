/*
 * Shows news in a RecyclerView with a single row layout. A null entry in the list is drawn as a
 * last-element view instead of a news card. Promo news rows load a thumbnail chosen by the current
 * app language. When setAllowClone turns cloning off, every card is forced to a fixed height read
 * from resources. setAllowClone also supplies the context, which must be set before any bind runs
 * with allowClone false.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.News;
import ge.lemondo.gulfclub.databinding.RowNewsInListBinding;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.vm.rows.NewsInListViewModel;

import java.util.List;

public class NewsListAdapter extends RecyclerViewAdapter<News, NewsInListViewModel> {

    /**
     * Set only through setAllowClone, since no constructor takes a context.
     */
    private Context context;
    /**
     * When false, each card gets the fixed height R.dimen.u_news_list_item_height instead of its
     * layout height.
     */
    private boolean allowClone = true;

    @Override
    public NewsInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_news_in_list, parent, false);

        // Unlike the other rows, this view model is built without a context.
        NewsInListViewModel viewModel = new NewsInListViewModel();

        RowNewsInListBinding binding = RowNewsInListBinding.bind(view);

        binding.setData(viewModel);

        return new NewsInListViewHolder(view, binding, viewModel);
    }

    public void setAllowClone(boolean allowClone, Context context){
        this.allowClone = allowClone;
        this.context = context;
    }

    /**
     * Replaces the contents rather than appending; a null list throws in addAll.
     */
    public void setItems(List<News> list) {
        items.clear();
        items.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<News, NewsInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setIsRecyclable(true);

        RowNewsInListBinding binding = ((NewsInListViewHolder) holder).getBinding();

        if(!allowClone) {
            // getDimension returns pixels as a float, and the cast truncates it: for example,
            // 120.75 becomes 120.
            int height = (int) context.getResources().getDimension(R.dimen.u_news_list_item_height);

            binding.newsItemChild.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        }

        // A null entry shows the placeholder view and hides the card. Both visibilities are set on
        // every bind because recyclable holders may still carry the other state.
        if(items.get(position) == null) {
            binding.lastElementView.setVisibility(View.VISIBLE);
            binding.newsItemChild.setVisibility(View.GONE);
        } else {
            binding.lastElementView.setVisibility(View.GONE);
            binding.newsItemChild.setVisibility(View.VISIBLE);
        }

        // Clears the old image first so a reused holder never shows another row's picture;
        // non-promo rows and empty URLs stay blank.
        binding.promoNewsImage.setImageDrawable(null);

        if(items != null && position < items.size()) {
            News news = items.get(position);

            if(news != null && news.getType() != null) {
                if(news.getType().equals("promo_news")) {
                    String image;

                    // Any language other than "ge" uses the English thumbnail.
                    if (MyLanguage.getInstance().getLang().equals("ge")) {
                        image = news.getPictureGeThumb();
                    } else {
                        image = news.getPictureEnThumb();
                    }

                    if(!TextUtils.isEmpty(image)) {
                        MyImageLoader.loadIntoImageView(binding.promoNewsImage, image);
                    }
                }
            }
        }
    }

    public static class NewsInListViewHolder extends ItemViewHolder<News, NewsInListViewModel> {

        private RowNewsInListBinding binding;

        public NewsInListViewHolder(View itemView, ViewDataBinding viewDataBinding, NewsInListViewModel viewModel) {
            super(itemView, viewDataBinding, viewModel);
            binding = (RowNewsInListBinding) viewDataBinding;
        }

        public RowNewsInListBinding getBinding() {
            return this.binding;
        }

    }

}

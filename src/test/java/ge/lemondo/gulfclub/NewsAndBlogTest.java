/*
 * Checks the signed-out home's news and blog strips, the full lists opened from their show-all
 * links, and one news item and one blog post, against the stub server's seed. Before each test,
 * the signed-out home is opened through HomeSteps and the test waits until both strip adapters
 * hold items, so every test starts from a loaded home. Each test leaves a screen with its close or
 * back control and waits for TabBarActivity to come back. The host is closed after each test.
 */
package ge.lemondo.gulfclub;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ge.lemondo.gulfclub.activities.BlogActivity;
import ge.lemondo.gulfclub.activities.BlogDetailedActivity;
import ge.lemondo.gulfclub.activities.NewsDetailedActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.promo.PromoNewsActivity;
import ge.lemondo.gulfclub.databinding.ActivityBlogBinding;
import ge.lemondo.gulfclub.databinding.ActivityPromoBinding;
import ge.lemondo.gulfclub.databinding.ContentBlogDetailedBinding;
import ge.lemondo.gulfclub.databinding.FragmentUnauthHomeBinding;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news strip and list, a news item, the blog strip and list, a blog post. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndBlogTest {
    private final Host host = new Host();
    /**
     * The home fragment's view binding; its recycler and layout fields are the views the tests tap
     * and read.
     */
    private FragmentUnauthHomeBinding home;

    @Before
    public void openHome() {
        home = HomeSteps.signedOutHome(host).getVm().getBinding();
        // Both strips load on their own, so both adapters are waited on before any test reads
        // rows.
        host.until("the news and the blog", () -> home.unauthNewsRecycler.getAdapter().getItemCount() > 0
                && home.unauthBlogRecycler.getAdapter().getItemCount() > 0);
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void newsStripAndTheFullNewsList() {
        // HomeSteps.rows reads the strip's rows in order, so this also checks the seed's order.
        assertEquals(Arrays.asList("ორმაგი ქულები G-Force პრემიუმზე", "ახალი სადგური დიღომში", "ზაფხულის გათამაშება"),
                HomeSteps.rows(host, home.unauthNewsRecycler));

        // The show-all link is matched by the upper-cased form of the string resource, and only
        // inside the news layout, so the blog's link of the same text is not hit.
        Host.tap(home.authLayoutNews, host.text(R.string.map_filter_show_all).toUpperCase());
        // The news list screen's binding names its recycler authPricesRecycler; the type argument
        // picks the binding class HomeSteps.binding returns.
        RecyclerView list = HomeSteps.<ActivityPromoBinding>binding(host.until(PromoNewsActivity.class)).authPricesRecycler;
        // All three seed items must be bound before the rows are compared.
        host.until("the news list", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("ორმაგი ქულები G-Force პრემიუმზე", "ახალი სადგური დიღომში", "ზაფხულის გათამაშება"),
                HomeSteps.rows(host, list));
        // Close finishes the list and must bring back the tab screen.
        host.tap(R.string.close);
        host.until(TabBarActivity.class);
    }

    @Test
    public void newsItemShowsItsPictureTitleAndText() {
        Host.tap(home.unauthNewsRecycler, "ორმაგი ქულები G-Force პრემიუმზე");
        host.until(NewsDetailedActivity.class);
        // The body text arrives after the screen opens, so it is waited on before the title is
        // checked.
        host.until("the news item", () -> host.shows("ამ თვეში G-Force პრემიუმის ყოველ ლიტრზე ორმაგ ქულებს მიიღებთ."));
        assertTrue(host.shows("ორმაგი ქულები G-Force პრემიუმზე"));
        // The stub server records every request, so the test looks for the Georgian picture's path
        // rather than reading the image view.
        host.until("its Georgian picture", () -> Host.server().received().stream()
                .anyMatch(request -> request.path.equals("/media/news_1_ge.png")));

        host.tap(R.string.back);
        host.until(TabBarActivity.class);
    }

    @Test
    public void blogStripAndTheFullBlogList() {
        assertEquals(Arrays.asList("ზამთრის საბურავები", "როგორ დავზოგოთ საწვავი"),
                HomeSteps.rows(host, home.unauthBlogRecycler));

        Host.tap(home.unauthLayoutBlog, host.text(R.string.map_filter_show_all).toUpperCase());
        RecyclerView list = HomeSteps.<ActivityBlogBinding>binding(host.until(BlogActivity.class)).authPricesRecycler;
        host.until("the blog list", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("ზამთრის საბურავები", "როგორ დავზოგოთ საწვავი"), HomeSteps.rows(host, list));
        host.tap(R.string.close);
        host.until(TabBarActivity.class);
    }

    @Test
    public void blogPostShowsItsTitleAndPage() {
        Host.tap(home.unauthBlogRecycler, "ზამთრის საბურავები");
        BlogDetailedActivity post = host.until(BlogDetailedActivity.class);
        host.until("the title", () -> host.shows("ზამთრის საბურავები"));
        // Typed by the assignment target, so no explicit type argument is needed here.
        ContentBlogDetailedBinding screen = HomeSteps.binding(post);
        // The post's body goes into a WebView through loadDataWithBaseURL; the shadow keeps the
        // last call's data, which must hold the seed's paragraph.
        assertTrue(shadowOf(screen.blogContentWebview).getLastLoadDataWithBaseURL().data
                .contains("<p>როდის გამოვცვალოთ საბურავები?</p>"));
        // The header picture loads separately, after the title.
        host.until("its picture", () -> screen.blogImage.getDrawable() != null);

        host.tap(R.string.back);
        host.until(TabBarActivity.class);
    }
}

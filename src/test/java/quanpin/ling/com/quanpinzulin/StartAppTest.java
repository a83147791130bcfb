/*
 * Starts the app through its launch activity under Robolectric and checks where the splash leads,
 * with the stub server running for the screens it reaches. splash builds and resumes the launch
 * activity, saves a screenshot, advances the clock by 3100 ms and requires that the activity is
 * finishing; each test then takes the next started activity from it. The splash runs twice in each
 * test, so the second run sees the side stored by the first choice.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.view.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import quanpin.ling.com.quanpinzulin.activity.ChooseIdentityActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;

/**
 * S1: the app starts from its launcher activity; the splash leads to the side chooser on the first
 * launch and to the stored side afterwards. Also the README's start command: it prints each
 * screen reached and saves it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    private MainActivity splash() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.shot(splash);
        // Advancing 3100 ms lets the splash's timed step run; the finishing check fails if the app
        // waits longer than that.
        AppRun.idle(3100);
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void firstLaunchChoosesCustomerSideThenLaterLaunchGoesStraightHome() throws Exception {
        ChooseIdentityActivity choose = AppRun.next(splash());
        AppRun.shot(choose);
        choose.btn_personal.performClick();
        HomeActivity home = AppRun.next(choose);
        AppRun.shot(home);
        // The customer home's pager holds four pages.
        assertEquals(4, ((ViewPager) home.findViewById(R.id.view)).getAdapter().getCount());

        // A second splash in the same test reads the stored choice and goes straight to the
        // customer home instead of the chooser.
        HomeActivity again = AppRun.next(splash());
        assertEquals(HomeActivity.class, again.getClass());
    }

    @Test
    public void choosingMerchantSideOpensBusinessHomeAndIsRemembered() throws Exception {
        ChooseIdentityActivity choose = AppRun.next(splash());
        choose.btn_business.performClick();
        BusinessHomeActivity business = AppRun.next(choose);
        AppRun.shot(business);
        // The merchant home is opened with business_index 2; the default 0 passed here means a
        // missing extra fails the check.
        assertEquals(2, business.getIntent().getIntExtra("business_index", 0));
        // userType in the Firstin preferences must be 2 for the merchant side; the default 1
        // returned for a missing key would fail the assertion, which proves the choice was saved.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("Firstin", Context.MODE_PRIVATE).getInt("userType", 1));

        BusinessHomeActivity again = AppRun.next(splash());
        assertEquals(BusinessHomeActivity.class, again.getClass());
    }
}

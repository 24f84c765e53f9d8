/*
 * Drives the three-page onboarding pager to its end and checks where it sends a visitor and a
 * member with a stored PIN, then checks that the guide video comes from the app's raw resource and
 * loops. Pages are advanced through each shown page's next button, with a second of main-thread
 * time after every tap. The video is played by a shadow MediaPlayer given media info for that
 * resource, and the listeners the screen set on the VideoView are called by hand.
 */
package com.dravozo.jiami.guide;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.GuideActivity;
import com.dravozo.jiami.ui.PsdCheckActivity;
import com.dravozo.jiami.ui.TheGuideActivity;
import com.dravozo.jiami.vip.VipRenewalActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.time.Duration;

import app.util.helper.ConfigStore;

/** The onboarding pager and the looping guide video. */
public class GuideTest extends AppTestBase {

    /**
     * Starts the guide directly with an explicit intent and no extras.
     */
    private static Activity startGuide() {
        return HostRun.start(TheGuideActivity.class.getName(),
                new Intent(RuntimeEnvironment.getApplication(), TheGuideActivity.class));
    }

    /** Taps "next" on the page the pager shows, with its guide image; answers that page. */
    private static int tapNext(Activity guide) {
        ViewPager2 pager = guide.findViewById(R.id.view_pager);
        int page = pager.getCurrentItem();
        // ViewPager2's first child is its inner RecyclerView, whose holder for the current
        // position carries the shown page's views.
        RecyclerView.ViewHolder shown = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page);
        // Every page must show its guide image before its next button is tapped.
        assertNotNull(((ImageView) shown.itemView.findViewById(R.id.iv_guide)).getDrawable());
        shown.itemView.findViewById(R.id.tv_next).performClick();
        // A second of main-thread time lets the page change settle before the next call reads
        // getCurrentItem.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    @Test
    public void pagingTheGuideToItsEndSendsAVisitorToTheVipPage() {
        Activity guide = startGuide();
        assertEquals(3, ((ViewPager2) guide.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        assertEquals(0, tapNext(guide));
        assertEquals(1, tapNext(guide));
        // Pages 0 and 1 only move the pager on; nothing is started until the last page.
        assertNull(nextStarted(guide));
        assertEquals(2, tapNext(guide));
        // No server config stored yet: the VIP launcher resolves its renewal page, as for goMain.
        assertEquals(VipRenewalActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aMemberWithAPinIsAskedForItAtTheGuidesEnd() {
        storeMemberSession(server);
        // One launch then lets the splash store the server's config for this member before the
        // guide runs.
        ConfigStore.saveSecretPassword(app, "1234");
        Activity splash = HostRun.launch();
        waitUntil(() -> nextStarted(splash) != null);
        Activity guide = startGuide();
        for (int page = 0; page < 3; page++) {
            assertEquals(page, tapNext(guide));
        }
        Intent next = nextStarted(guide);
        assertEquals(PsdCheckActivity.class.getName(), next.getComponent().getClassName());
        // The guide starts the PIN check with type 1; 0 would mean the extra is missing.
        assertEquals(1, next.getIntExtra("type", 0));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theGuideVideoPlaysInALoop() throws Exception {
        Activity guide = HostRun.start(GuideActivity.class.getName(),
                new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        VideoView video = guide.findViewById(R.id.video_view);
        // The URI the VideoView was given, read back from its shadow.
        Uri uri = Uri.parse(shadowOf(video).getVideoURIString());
        assertEquals("android.resource://" + guide.getPackageName() + "/" + R.raw.video, uri.toString());
        try (InputStream in = guide.getContentResolver().openInputStream(uri)) {
            // Reading some bytes shows the raw resource exists and is not empty.
            assertTrue(in.read(new byte[16]) > 0);
        }
        // Registers a 1000 ms clip with no preparation delay for that source, so prepare succeeds
        // on the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(guide, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(guide, uri);
        player.prepare();
        // Calls the screen's own prepared listener, which must turn on looping and start playback.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertTrue(player.isPlaying());
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // After rendering starts the background becomes a ColorDrawable of color 0, fully
        // transparent, so the video shows through.
        assertEquals(0, ((ColorDrawable) video.getBackground()).getColor());
    }
}

/*
 * Robolectric tests of the older recommended-accounts menu, QR code screen, share dialog and PDF
 * screen. Each test opens a screen with open, taps one view and checks the title, toast or
 * finishing state that results.
 */
package com.c114.c114__android.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.c114.c114__android.PdfShowActivity;
import com.c114.c114__android.QRCodeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.apshare.ShareEntryActivity;
import com.c114.c114__android.fragments.MenuLeftFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older version's recommended accounts and their QR codes, sharing (its services are stand-ins) and the PDF screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldShareTest extends OldScreens {

    @Test
    public void aRecommendedAccountShowsItsQrCode() throws Exception {
        // MenuLeftFragment is opened as an activity, as open's type bound requires.
        MenuLeftFragment accounts = open(MenuLeftFragment.class, new Intent());
        click(accounts, R.id.line_c114_winbo_1);
        QRCodeActivity qr = next(accounts, QRCodeActivity.class);
        assertEquals("C114通信网 微博", ((TextView) qr.findViewById(R.id.c114_nav_title)).getText().toString());
    }

    /** The share service is a stand-in that sends nothing and reports an error; the Weibo callback screen closes. */
    @Test
    public void sharingAQrCodeGoesThroughTheShareDialog() throws Exception {
        // The "number" extra selects which QR code the screen shows.
        QRCodeActivity qr = open(QRCodeActivity.class, new Intent().putExtra("number", "5"));
        click(qr.findViewById(R.id.img_qrcode));
        // Tapping the QR image shows the share dialog, which is then the latest dialog.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        click(share.findViewById(R.id.share_weibo1));
        assertEquals("SINA 分享失败啦", ShadowToast.getTextOfLatestToast());
        // The Weibo callback screen finishes itself during setup.
        assertTrue(open(ShareEntryActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void thePdfScreenOpensAndCloses() {
        // KEY_FILE names the PDF the screen is given.
        PdfShowActivity pdf = open(PdfShowActivity.class, new Intent().putExtra(PdfShowActivity.KEY_FILE, "guide.pdf"));
        click(pdf, R.id.c114_iv_show_back);
        assertTrue(pdf.isFinishing());
    }
}

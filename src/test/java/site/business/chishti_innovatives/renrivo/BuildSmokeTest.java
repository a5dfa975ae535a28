package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void packageResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("site.business.chishti_innovatives.renrivo", app.getPackageName());
    }
}

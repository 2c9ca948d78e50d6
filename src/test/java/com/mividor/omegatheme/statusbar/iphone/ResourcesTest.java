/*
 * Loads the theme's resources from the package manager by package name and checks them in two
 * passes. The first walks every field of each nested class of R, checking that a name lookup
 * returns the field's id and that each drawable loads. The second reads the sizes, spans, paddings
 * and grid locations, which are stored as strings. It checks that each one parses as an integer,
 * that no two grid locations share a cell, and that the notifications block's span covers no other
 * item's cell.
 */
package com.mividor.omegatheme.statusbar.iphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme's resources as the status-bar app reads them: by name, from the installed package. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private static final String PACKAGE = "com.mividor.omegatheme.statusbar.iphone";

    private static Resources theme() throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager().getResourcesForApplication(PACKAGE);
    }

    @Test
    public void everyIndexedResourceIsServedByNameUnderItsId() throws Exception {
        Resources res = theme();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields of R are static, so the receiver is null.
                int id = field.getInt(null);
                assertEquals(field.getName(), id, res.getIdentifier(field.getName(), type.getSimpleName(), PACKAGE));
                if (type == R.drawable.class) {
                    assertNotNull(field.getName(), res.getDrawable(id, null));
                }
            }
        }
    }

    @Test
    public void numbersAreWholeAndGridCellsDoNotCollide() throws Exception {
        Resources res = theme();
        Map<Integer, String> cells = new HashMap<>();
        for (Field field : R.string.class.getFields()) {
            String name = field.getName();
            if (name.endsWith("_size") || name.endsWith("_span") || name.endsWith("_padding")) {
                // The parsed value is discarded, because the only check is that parseInt does not
                // throw and fail the test.
                Integer.parseInt(res.getString(field.getInt(null)));
            } else if (name.endsWith("_grid_location")) {
                // put returns the name that already held the cell, so a duplicate location fails
                // with that name.
                assertNull(name, cells.put(Integer.parseInt(res.getString(field.getInt(null))), name));
            }
        }
        int block = Integer.parseInt(res.getString(R.string.notifications_block_grid_location));
        int span = Integer.parseInt(res.getString(R.string.notifications_block_span));
        // The loop starts after the block's own cell, which is already in the map under its own
        // name. For example, a block at 4 with a span of 3 checks cells 5 and 6, and a span of 1
        // or less checks no cell.
        for (int cell = block + 1; cell < block + span; cell++) {
            assertNull("notifications block covers " + cells.get(cell), cells.get(cell));
        }
    }
}

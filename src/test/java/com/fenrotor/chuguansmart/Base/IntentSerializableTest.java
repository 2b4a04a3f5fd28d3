/*
 * Checks that an intent survives Java serialization in two forms: as the mIntent field of a
 * BaseData message, and on its own as the util.Base IntentSerializable. Both get the same action
 * and extra. writtenAndRead writes each to bytes and reads it back. Each copy must still name
 * MainActivity as its component and carry the action and extra.
 */
package com.fenrotor.chuguansmart.Base;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.util.comm.BaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** A message's intent (BaseData.mIntent) written and read back keeps its target, action and extras. */
@RunWith(RobolectricTestRunner.class)
public class IntentSerializableTest {

    @Test
    public void anIntentComesBackWithItsTargetActionAndExtras() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BaseData<String> data = new BaseData<>();
        // The unqualified IntentSerializable is the one in this test's own package, not the
        // util.Base one on the next line.
        data.mIntent = new IntentSerializable(app, MainActivity.class);
        Intent util = new com.fenrotor.chuguansmart.util.Base.IntentSerializable(app, MainActivity.class);
        // The action and extra are set after construction, so the copies must keep state added
        // after the constructor, not just the target.
        for (Intent intent : new Intent[]{data.mIntent, util}) intent.setAction("open").putExtra("home", "h1");
        for (Intent back : new Intent[]{((BaseData<?>) writtenAndRead(data)).mIntent, (Intent) writtenAndRead(util)}) {
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            assertEquals("open", back.getAction());
            assertEquals("h1", back.getStringExtra("home"));
        }
    }

    /**
     * Round-trips through an in-memory buffer. The output stream is closed before reading so that
     * all its data reaches the byte array.
     */
    private static Object writtenAndRead(Object object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }
}

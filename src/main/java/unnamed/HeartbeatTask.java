/*
 * Runs one of two jobs on the sr4 store held by owner, chosen by kind, with owner's lock held
 * throughout. Kind 0 records the current time, formatted by sr4.b, together with the agent string
 * from owner.c through sr.a, and returns null. Any other kind reads sr.a(), queues ca4 on the
 * store, and returns what it read as gzip-compressed, Base64-encoded JSON holding a heartbeats
 * array and version "2".
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {

    /**
     * 0 selects the recording job in call; every other value selects the export job.
     */
    public final int kind;

    public final wu2 owner;

    public HeartbeatTask(wu2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (kind) {
            case 0:
                wu2 controller = owner;
                // Both branches lock owner first and sr second, so tasks sharing an owner run
                // their jobs one at a time.
                synchronized (controller) {
                    sr4 sr = controller.a_4.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    String agent = controller.c.get().a();
                    synchronized (sr) {
                        String dateString = sr4.b(currentTimeMillis);
                        // getClass() throws NullPointerException for a null agent, before anything
                        // is queued.
                        agent.getClass();
                        sr.a.a(new dn4(sr, dateString, agent, new n98.a<>(agent)));
                    }
                    return null;
                }
            default:
                wu2 storageOwner = owner;
                synchronized (storageOwner) {
                    sr4 sr = storageOwner.a_4.get();
                    // The entries are read before ca4 is queued, and the JSON below is built only
                    // from this list.
                    ArrayList heartbeats = sr.a();
                    synchronized (sr) {
                        sr.a.a(new ca4(sr, 22));
                    }
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < heartbeats.size(); i++) {
                        tr4 tr = (tr4) heartbeats.get(i);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("agent", tr.b());
                        jsonObject.put("dates", new JSONArray(tr.a()));
                        jsonArray.put(jsonObject);
                    }
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("heartbeats", jsonArray);
                    jsonObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The GZIP stream writes into the Base64 stream, which writes into the byte
                    // array. Gzip is closed first so its trailer reaches Base64 before that stream
                    // is closed and flushed, and only then is the array read.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jsonObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        gZIPOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }
        }
    }
}

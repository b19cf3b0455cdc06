/*
 * Sends a GET or POST to a URL and reads the whole response body as UTF-8 text. Any status other
 * than 200, and any exception on the way, yields null. Whenever a connection was opened, it is
 * disconnected in the finally block.
 */
package learnenglish.com.param;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes one HTTP request and returns the response body, or null when the request fails.
 */
public class ServiceHandler {
    public String makeServiceCall(String url, int method) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 1 is GET, any other method POST
            connection.setRequestMethod(method == 1 ? "GET" : "POST");
            // Connecting and reading each wait at most 15 seconds before throwing, and the catch
            // turns that into null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Redirects and error statuses return null before any body is read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies up to 4096 bytes at a time until read signals the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

/*
 * Copies an input stream into a file: copy opens the file and hands both streams to copyStream,
 * which writes and closes them.
 */
package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an input stream into a file, closing both streams
 */
public final class StreamCopier {

  public final void copy(InputStream inputStream, File outFile) throws IOException {
    try (InputStream input = inputStream) {
      // If opening outFile throws, the outer try still closes the input stream.
      copyStream(input, new FileOutputStream(outFile));
    }
  }

  private static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
    try (InputStream input = inputStream; OutputStream output = outputStream) {
      byte[] buffer = new byte[4096];
      int read;
      // read returns -1 only at end of stream, which ends the loop.
      while ((read = input.read(buffer)) >= 0) {
        output.write(buffer, 0, read);
      }
      output.flush();
    }
  }
}

/*
 * Finds and caches the current process name by reading the first line of /proc/<pid>/cmdline. The
 * pid from Process.myPid is cached as well. A null result is not remembered, so a failed read is
 * retried on the next call.
 */
package unnamed;

import android.os.StrictMode;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessNameReader {
    private static String sProcessName;
    private static int sPid;

    public static String getProcessName() {
        if (ProcessNameReader.sProcessName == null) {
            int sPid = ProcessNameReader.sPid;
            if (sPid == 0) {
                sPid = android.os.Process.myPid();
                ProcessNameReader.sPid = sPid;
            }
            String line = null;
            if (sPid > 0) {
                BufferedReader bufferedReader = null;
                try {
                    final String path = "/proc/" + sPid + "/cmdline";
                    // Disk reads are allowed only while the file is opened, and the old policy is
                    // restored in finally even if opening fails.
                    final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(path));
                    }
                    finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    final String readLine = bufferedReader.readLine();
                    // A missing line makes checkNotNull throw NullPointerException. The
                    // IOException catch does not take it, so it leaves the method after the reader
                    // is closed.
                    Preconditions.checkNotNull(readLine);
                    // trim removes every leading or trailing char up to a space, which includes
                    // NUL bytes from cmdline.
                    line = readLine.trim();
                }
                catch (IOException ex) {
                    // the process name stays unknown
                }
                finally {
                    IOUtils.closeQuietly(bufferedReader);
                }
            }
            ProcessNameReader.sProcessName = line;
        }
        return ProcessNameReader.sProcessName;
    }
}

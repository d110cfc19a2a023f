/*
 * A NetResponse that also carries a File directory, exposed through getDirectory.
 */
package com.bytedance.bdp;

import java.io.File;

public class DirectoryProvider extends NetResponse {
    public File getDirectory() {
        return this.directory;
    }

    private File directory;
}

/*
 * Checks that buscarSwitchKey(true) returns null while the settings under catalina.home point at a
 * port with no database. It then overwrites the same file with the working settings and expects a
 * key from the same singleton, so a failed connection must not stop a later call from reading the
 * file again.
 */
package com.allelia.transutils.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs in its own JVM (surefire does not reuse forks): DatosConsultor keeps its connection.
 */
public class DatosConsultorUnreachableTest {

    @Rule
    public TemporaryFolder catalinaHome = new TemporaryFolder();

    @Test
    public void buscarSwitchKeyGivesNullWhileTheWebDatabaseCannotBeReachedAndAKeyOnceItCan() throws Exception {
        File settings = new File(catalinaHome.newFolder("parametros"), "oracle.properties");
        // Port 1 on localhost is chosen so that no database answers there.
        Files.write(settings.toPath(),
                "url=jdbc:mariadb://localhost:1/transutils\nuser=transutils\npassword=transutils\n".getBytes());
        // The web lookup builds its settings path from catalina.home, so it is set before the
        // first call.
        System.setProperty("catalina.home", catalinaHome.getRoot().getPath());

        assertNull(DatosConsultor.getInstance().buscarSwitchKey(true));

        // Same path, new contents: the second call succeeds only if it reads the file again.
        Files.copy(Paths.get("config/oracle.properties"), settings.toPath(), StandardCopyOption.REPLACE_EXISTING);
        assertNotNull(DatosConsultor.getInstance().buscarSwitchKey(true));
    }
}

package com.allelia.transutils.utils;

import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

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
    public void buscarSwitchKeyGivesNullWhenTheWebDatabaseCannotBeReached() throws Exception {
        File parametros = catalinaHome.newFolder("parametros");
        Files.write(new File(parametros, "oracle.properties").toPath(),
                "url=jdbc:mariadb://localhost:1/transutils\nuser=transutils\npassword=transutils\n".getBytes());
        System.setProperty("catalina.home", catalinaHome.getRoot().getPath());

        assertNull(DatosConsultor.getInstance().buscarSwitchKey(true));
    }
}

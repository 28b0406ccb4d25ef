package com.allelia.transutils.utils;

import com.devflex.db.dbinterface;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Esta clase es utilizada para obtener datos generales desde la base de datos
 * 
 */
public class DatosConsultor {

    private final Log log = LogFactory.getLog(DatosConsultor.class.getName());
    private dbinterface dbo;
    private dbinterface dbi;
    private final String propertiesPath;
    private static DatosConsultor instance;
    private int cantConsult = 0;
    private final int maxConnectionsDB;

    /**
     * Nothing is loaded into pNovotrans, so each getProperty here returns its default and
     * maxConnectionsDB is 50.
     */
    private DatosConsultor() {

        Properties pNovotrans = new Properties();

        propertiesPath = pNovotrans.getProperty("propertiesPath", "");

        log.info("path cargado: " + propertiesPath);
        maxConnectionsDB = Integer.parseInt(pNovotrans.getProperty("maxConnectionsDB", "50"));
    }

    /**
     * Returns the next value of SQ_RECARGA_SWKEY as a string. Returns null if the connection
     * cannot be opened, the query fails or an exception is thrown; the connection is then dropped,
     * so the next call opens a new one. Callers share the connection one at a time.
     */
    public synchronized String buscarSwitchKey(boolean isWeb) {

        String switchKey = null;

        try {

            String sql = "select SQ_RECARGA_SWKEY.nextval as switchkey from dual";
            log.info("Obteniendo switchKey");

            // Reuses the open dbo connection when there is one, so isWeb only matters when a new
            // connection has to be opened.
            if (inicializarConexiones(isWeb)) {
                dbo.dbreset();

                if (dbo.executeQuery(sql) != 0) {
                    log.error("getSwitchKey: Error al ejecutar query [" + sql + "]");
                    dbo.dbClose();
                    dbo = null;
                    switchKey = null;
                } else {
                    while (dbo.nextRecord()) {
                        switchKey = dbo.getFieldString("switchkey");
                        log.info("SwitchKey Obtenido: [" + switchKey + "]");

                        // Counts fetched records for the open connection. inicializarConexiones
                        // resets the count when it opens a new one.
                        cantConsult++;
                    }
                }

                // la conexion ya fue cerrada si la consulta fallo
                if (dbo != null) {
                    dbo.closeResult();

                    // Renews the connection after a number of uses. With the limit at 50, the
                    // connection is closed after the 51st fetched record, and the next call opens
                    // a new one.
                    if (cantConsult > maxConnectionsDB) {
                        dbo.dbClose();
                        dbo.dbend();
                        dbo = null;
                    }
                }

            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            if (dbo != null) {
                dbo.dbClose();
                dbo = null;
            }
        }

        return switchKey;
    }

    /**
     * Opens a connection only when dbo is null. It returns false, and leaves dbo null, if dbinic
     * reports a nonzero status.
     */
    public boolean inicializarConexiones(boolean isWeb) {

        if (dbo == null) {
            cantConsult = 0;
            if (isWeb) {
                // en web el archivo de configuracion se toma de catalina.home/parametros
                String path = System.getProperty("catalina.home", ".")
                        + System.getProperty("file.separator") + "parametros"
                        + System.getProperty("file.separator") + "oracle.properties";
                dbo = new dbinterface(path);
            } else {
                dbo = new dbinterface("config/oracle.properties");
            }
            if (dbo.dbinic() != 0) {
                log.error("Error en conexion al ambiente de datos");
                dbo = null;
                return false;
            }
        }
        return true;
    }

    /**
     * Creates the single instance on first use.
     */
    public static synchronized DatosConsultor getInstance() {
        if (instance == null) {
            instance = new DatosConsultor();
            return instance;
        } else {
            return instance;
        }
    }

    public int getCantConsult() {
        return cantConsult;
    }

    public void setCantConsult(int cantConsult) {
        this.cantConsult = cantConsult;
    }

}

-- Secuencia de la que DatosConsultor toma el siguiente switch key
CREATE SEQUENCE IF NOT EXISTS SQ_RECARGA_SWKEY START WITH 1 INCREMENT BY 1;

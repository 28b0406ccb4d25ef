/*
 * Writes a built 0200 frame to a file and reads its fields back by name through
 * PostbridgeParserFile, including one the shared request lacks and one the frame never carries.
 */
package com.allelia.transutils.postbridge;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PostbridgeParserFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fieldsOfAFrameFromAFileByName() throws Exception {
        PostbridgeMsg request = PostbridgeMsgTest.request0200();
        // request0200 sets no expiration date, so DE 14 is added here to give the lookup a field
        // set by this test.
        request.setDE_14_dateExpiration("2512");
        File frame = folder.newFile("trama.txt");
        // ISO-8859-1 writes each char below 256, the length header included, as a single byte; the
        // newline ends the frame line.
        Files.write(frame.toPath(), (request.mk0200MsgToTransactionManager() + "\n").getBytes("ISO-8859-1"));

        PostbridgeParserFile parser = new PostbridgeParserFile();
        parser.parseFile(frame.getPath());

        assertEquals(PostbridgeMsgTest.PAN, parser.getDymanicField("DE_002"));
        assertEquals("000000001500", parser.getDymanicField("DE_004"));
        assertEquals("2512", parser.getDymanicField("DE_014"));
        // A field absent from the frame gives an empty string, not null.
        assertEquals("", parser.getDymanicField("DE_200"));
    }
}

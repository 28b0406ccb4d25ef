import com.allelia.tranutils.mds.MdsMsg;
import com.allelia.transutils.postbridge.PostbridgeMsg;
import com.allelia.transutils.utils.DatosConsultor;

/**
 * A caller of the library: takes a switch key, builds an 0200 with it, parses it back, then builds
 * and parses an EBCDIC MDS message. Run with: mvn -q compile exec:exec (after sh db/start.sh).
 */
public class Example {

    public static void main(String[] args) {
        // The switch key printed here can be null: buscarSwitchKey gives null while its database
        // cannot be reached, as DatosConsultorUnreachableTest shows for the web settings.
        String switchKey = DatosConsultor.getInstance().buscarSwitchKey(false);
        System.out.println("Switch key: " + switchKey);

        PostbridgeMsg request = new PostbridgeMsg("0200", "31");
        request.setDE_2_PAN("4557880123456789");
        request.setDE_4_amountTransaction("1500");
        request.setDE_11_systemTrace("123");
        request.getPrivateFields().setSwitchKey(switchKey);
        String frame = request.mk0200MsgToTransactionManager();
        // The first two characters are the length header, so they are cut before printing.
        System.out.println("0200 frame: " + frame.substring(2));

        PostbridgeMsg parsed = new PostbridgeMsg();
        parsed.splitMsg(frame);
        parsed.printMsg();

        MdsMsg mds = new MdsMsg();
        mds.setMTI("0100");
        mds.setDE_002("5413330089020011");
        mds.setDE_003("000000");
        mds.setDE_004("000000001500");
        mds.setDE_011("000123");
        mds.setDE_048("R0503ABC2001Y");
        String mdsFrame = mds.contructMsg(true);
        MdsMsg mdsParsed = new MdsMsg();
        // splitMsg takes the body alone, so the two-character length header is dropped first.
        mdsParsed.splitMsg(mdsFrame.substring(2));
        System.out.println("MDS " + mdsParsed.getMTI() + " PAN " + mdsParsed.getDE_002()
                + " DE 48: TCC " + mdsParsed.getField_048().getTCC()
                + ", 05 " + mdsParsed.getField_048().getDE48_05()
                + ", 20 " + mdsParsed.getField_048().getDE48_20());
    }
}

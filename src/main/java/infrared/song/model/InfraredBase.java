/*
 * Factory that creates an MInfrared for a fixed set of identification codes and returns null for
 * any other code.
 */
package infrared.song.model;

public class InfraredBase {

    /**
     * 建造者
     */
    public static InfraredBase Builder(int identification, String hostId) {
        // Both case groups build the same MInfrared from the identification and host id. Callers
        // must check for null when the code is not listed.
        switch (identification) {
            case -33554432:
            case 8192:
            case 8448:
            case 9984:
            case 10496:
            case 12544:
            case 16384:
            case 32768:
            case 40960:
                return new MInfrared(identification, hostId);
            case 11111:
            case 22222:
            case 33333:
            case 44444:
            case 49152:
            case 55555:
                return new MInfrared(identification, hostId);
            default:
                // 标识不匹配时返回空对象,不执行操作
                return null;
        }
    }

}

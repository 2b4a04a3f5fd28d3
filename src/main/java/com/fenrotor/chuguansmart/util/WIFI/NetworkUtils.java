package com.fenrotor.chuguansmart.util.WIFI;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkUtils
{
    /**
     * Convert a IPv4 address from an integer to an InetAddress.
     * 把整数形式的IP地址转换为InetAddress
     * @param hostAddress hostAddress is an int holding the IPv4 address,
     *                    lowest byte first.
     * @return the IP address as an InetAddress
     */
    public static InetAddress intToInetAddress(int hostAddress)
    {
        // The first address byte comes from the lowest byte, e.g. 0x0101A8C0 gives 192.168.1.1.
        byte[] addressBytes = { (byte)(hostAddress & 0xff),
                (byte)(hostAddress >> 8 & 0xff),
                (byte)(hostAddress >> 16 & 0xff),
                (byte)(hostAddress >> 24 & 0xff) };
        try
        {
            return InetAddress.getByAddress(addressBytes);
        }
        catch (UnknownHostException e)
        {
            // getByAddress only fails on a wrong length, and four bytes always pass.
            throw new AssertionError();
        }
    }

    /** Convert a IPv4 address from an InetAddress to an integer
     * 把InetAddress转换为整数形式的IP地址
     * @param addr is an InetAddress corresponding to the IPv4 address
     * @return the IP address as an integer, first address byte in the lowest byte
     */
    public static int inetAddressToInt(InetAddress addr)
            throws IllegalArgumentException
    {
        byte[] addressBytes = addr.getAddress();
        // Inverse of intToInetAddress; & 0xff stops sign extension. Only the first four bytes are
        // read, so addr is expected to be IPv4.
        int address = (addressBytes[3] & 0xff) << 24 | (addressBytes[2] & 0xff) << 16
                | (addressBytes[1] & 0xff) << 8 | (addressBytes[0] & 0xff);
        return address;
    }
}

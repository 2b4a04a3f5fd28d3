/*
 * Builds fixed lists of integer indices, with one static factory method per shape. The shapes come
 * in three groups: thirteen-entry rect outlines, circle variants that leave out the outline's four
 * corner values, and four-value easy blocks. Every method allocates a new ArrayList on each call
 * and returns it, so a caller may change the result without affecting later calls. No state is
 * shared, and the methods may be called in any order. Within a group, the methods differ only by a
 * constant shift added to every value.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; all values are literals, so changing a shape means editing the matching add
 * calls by hand.
 */
public class LedDefListManager {
	/************2a*****************/
	
	public static List<Integer> rect2_1() {
		// Adds 38 to 41 in sequence, then 54 and 70 (steps of 16 below 38), then 86 to 89, then 57
		// and 73 (steps of 16 below 41), and ends on 89 again. The result has 13 entries with 89
		// present twice, which a caller that counts or iterates entries will see.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(38);
		tempLeds.add(39);
		tempLeds.add(40);
		tempLeds.add(41);
		tempLeds.add(54);
		tempLeds.add(70);
		tempLeds.add(86);
		tempLeds.add(87);
		tempLeds.add(88);
		tempLeds.add(89);
		tempLeds.add(57);
		tempLeds.add(73);
		// Second occurrence of 89, which the run 86 to 89 above has already added.
		tempLeds.add(89);
		return tempLeds;
	}
	public static List<Integer> rect2_2() {
		// Same 13-entry pattern as rect2_1 with every value raised by 128, so 38 becomes 166 and
		// the repeated 89 becomes a repeated 217.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(166);
		tempLeds.add(167);
		tempLeds.add(168);
		tempLeds.add(169);
		tempLeds.add(182);
		tempLeds.add(198);
		tempLeds.add(214);
		tempLeds.add(215);
		tempLeds.add(216);
		tempLeds.add(217);
		tempLeds.add(185);
		tempLeds.add(201);
		tempLeds.add(217);
		return tempLeds;
	}

	/************3a/4a*****************/
	public static List<Integer> rect3_1() {
		// Same pattern built from 6 instead of 38, so every value is rect2_1's minus 32, and 57
		// appears twice.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(6);
		tempLeds.add(7);
		tempLeds.add(8);
		tempLeds.add(9);
		tempLeds.add(22);
		tempLeds.add(38);
		tempLeds.add(54);
		tempLeds.add(55);
		tempLeds.add(56);
		tempLeds.add(57);
		tempLeds.add(25);
		tempLeds.add(41);
		tempLeds.add(57);
		return tempLeds;
	}
	public static List<Integer> rect3_2() {
		// Pattern shifted up by 96 from rect3_1 (6 becomes 102); rect3_3 below shifts it by a
		// further 96, so 6 becomes 198.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(102);
		tempLeds.add(103);
		tempLeds.add(104);
		tempLeds.add(105);
		tempLeds.add(118);
		tempLeds.add(134);
		tempLeds.add(150);
		tempLeds.add(151);
		tempLeds.add(152);
		tempLeds.add(153);
		tempLeds.add(121);
		tempLeds.add(137);
		tempLeds.add(153);
		return tempLeds;
	}
	public static List<Integer> rect3_3() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(198);
		tempLeds.add(199);
		tempLeds.add(200);
		tempLeds.add(201);
		tempLeds.add(214);
		tempLeds.add(230);
		tempLeds.add(246);
		tempLeds.add(247);
		tempLeds.add(248);
		tempLeds.add(249);
		tempLeds.add(217);
		tempLeds.add(233);
		tempLeds.add(249);
		return tempLeds;
	}
	public static List<Integer> rect4_1() {
		// Pattern built from 34, which is rect2_1's values minus 4. rect4_2, rect4_3 and rect4_4
		// add 128, 8 and 136 to this list, so 34 becomes 162, 42 and 170.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(34);
		tempLeds.add(35);
		tempLeds.add(36);
		tempLeds.add(37);
		tempLeds.add(50);
		tempLeds.add(66);
		tempLeds.add(82);
		tempLeds.add(83);
		tempLeds.add(84);
		tempLeds.add(85);
		tempLeds.add(53);
		tempLeds.add(69);
		tempLeds.add(85);
		return tempLeds;
	}
	public static List<Integer> rect4_2() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(162);
		tempLeds.add(163);
		tempLeds.add(164);
		tempLeds.add(165);
		tempLeds.add(178);
		tempLeds.add(194);
		tempLeds.add(210);
		tempLeds.add(211);
		tempLeds.add(212);
		tempLeds.add(213);
		tempLeds.add(181);
		tempLeds.add(197);
		tempLeds.add(213);
		return tempLeds;
	}
	public static List<Integer> rect4_3() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(42);
		tempLeds.add(43);
		tempLeds.add(44);
		tempLeds.add(45);
		tempLeds.add(58);
		tempLeds.add(74);
		tempLeds.add(90);
		tempLeds.add(91);
		tempLeds.add(92);
		tempLeds.add(93);
		tempLeds.add(61);
		tempLeds.add(77);
		tempLeds.add(93);
		return tempLeds;
	}
	public static List<Integer> rect4_4() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(170);
		tempLeds.add(171);
		tempLeds.add(172);
		tempLeds.add(173);
		tempLeds.add(186);
		tempLeds.add(202);
		tempLeds.add(218);
		tempLeds.add(219);
		tempLeds.add(220);
		tempLeds.add(221);
		tempLeds.add(189);
		tempLeds.add(205);
		tempLeds.add(221);
		return tempLeds;
	}

	/**********circle 2***************/
	public static List<Integer> circle2_1() {
		// rect2_1's values with its four corner values 38, 41, 86 and 89 left out, giving 8
		// distinct entries. The value that rect2_1 lists twice does not appear here at all.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(39);
		tempLeds.add(40);
		tempLeds.add(54);
		tempLeds.add(70);
		tempLeds.add(87);
		tempLeds.add(88);
		tempLeds.add(57);
		tempLeds.add(73);
		return tempLeds;
	}
	public static List<Integer> circle2_2() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(167);
		tempLeds.add(168);
		tempLeds.add(182);
		tempLeds.add(198);
		tempLeds.add(215);
		tempLeds.add(216);
		tempLeds.add(185);
		tempLeds.add(201);
		return tempLeds;
	}
		
	/************circle3 circle4***********/
	public static List<Integer> circle3_1() {
		// The circle3 and circle4 methods follow the same rule against their matching rect
		// methods; for example, circle3_1 drops 6, 9, 54 and 57 from rect3_1.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(7);
		tempLeds.add(8);
		tempLeds.add(22);
		tempLeds.add(38);
		tempLeds.add(55);
		tempLeds.add(56);
		tempLeds.add(25);
		tempLeds.add(41);
		return tempLeds;
	}
	public static List<Integer> circle3_2() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(103);
		tempLeds.add(104);
		tempLeds.add(118);
		tempLeds.add(134);
		tempLeds.add(151);
		tempLeds.add(152);
		tempLeds.add(121);
		tempLeds.add(137);
		return tempLeds;
	}
	public static List<Integer> circle3_3() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(199);
		tempLeds.add(200);
		tempLeds.add(214);
		tempLeds.add(230);
		tempLeds.add(247);
		tempLeds.add(248);
		tempLeds.add(217);
		tempLeds.add(233);
		return tempLeds;
	}
	public static List<Integer> circle4_1() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(35);
		tempLeds.add(36);
		tempLeds.add(50);
		tempLeds.add(66);
		tempLeds.add(83);
		tempLeds.add(84);
		tempLeds.add(53);
		tempLeds.add(69);
		return tempLeds;
	}
	public static List<Integer> circle4_2() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(163);
		tempLeds.add(164);
		tempLeds.add(178);
		tempLeds.add(194);
		tempLeds.add(211);
		tempLeds.add(212);
		tempLeds.add(181);
		tempLeds.add(197);
		return tempLeds;
	}
	public static List<Integer> circle4_3() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(43);
		tempLeds.add(44);
		tempLeds.add(58);
		tempLeds.add(74);
		tempLeds.add(91);
		tempLeds.add(92);
		tempLeds.add(61);
		tempLeds.add(77);
		return tempLeds;
	}
	public static List<Integer> circle4_4() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(171);
		tempLeds.add(172);
		tempLeds.add(186);
		tempLeds.add(202);
		tempLeds.add(219);
		tempLeds.add(220);
		tempLeds.add(189);
		tempLeds.add(205);
		return tempLeds;
	}
	public static List<Integer> easy2_1() {
		// Two consecutive pairs 16 apart, at offsets 17, 18, 33 and 34 from rect2_1's first value
		// 38 (38 plus 17 is 55). easy2_2 uses the same offsets from 166.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(55);
		tempLeds.add(56);
		tempLeds.add(71);
		tempLeds.add(72);
		return tempLeds;
	}
	public static List<Integer> easy2_2() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(183);
		tempLeds.add(184);
		tempLeds.add(199);
		tempLeds.add(200);
		return tempLeds;
	}
	public static List<Integer> easy3_1() {
		// Unlike the other easy lists, easy3_1 is 6 plus 33, 34, 49 and 50, and easy3_3 is 198
		// plus 1, 2, 17 and 18. Only easy3_2 uses offsets 17, 18, 33 and 34 from its rect base of
		// 102.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(39);
		tempLeds.add(40);
		tempLeds.add(55);
		tempLeds.add(56);
		return tempLeds;
	}
	public static List<Integer> easy3_2() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(119);
		tempLeds.add(120);
		tempLeds.add(135);
		tempLeds.add(136);
		return tempLeds;
	}
	public static List<Integer> easy3_3() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(199);
		tempLeds.add(200);
		tempLeds.add(215);
		tempLeds.add(216);
		return tempLeds;
	}
	public static List<Integer> easy4_1() {
		// easy4_1 to easy4_4 each take offsets 17, 18, 33 and 34 from the first value of rect4_1
		// to rect4_4, which are 34, 162, 42 and 170; for example, 34 plus 17 is 51.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(51);
		tempLeds.add(52);
		tempLeds.add(67);
		tempLeds.add(68);
		return tempLeds;
	}
	public static List<Integer> easy4_2() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(179);
		tempLeds.add(180);
		tempLeds.add(195);
		tempLeds.add(196);
		return tempLeds;
	}
	public static List<Integer> easy4_3() {
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(59);
		tempLeds.add(60);
		tempLeds.add(75);
		tempLeds.add(76);
		return tempLeds;
	}
	public static List<Integer> easy4_4() {
		// 170 plus 17, 18, 33 and 34, matching the first value shared by rect4_4 and circle4_4.
		List<Integer> tempLeds = new ArrayList<Integer>();
		tempLeds.add(187);
		tempLeds.add(188);
		tempLeds.add(203);
		tempLeds.add(204);
		return tempLeds;
	}
}

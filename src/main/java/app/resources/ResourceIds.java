/*
 * Holds a table of integer ids in public static int arrays, plus several hundred int constants
 * that other code reads by field name. The class is abstract and declares no constructor body,
 * method or static block, so every value is fixed by its field initializer when the class loads.
 * The constants fall into short runs that mostly restart at 0, and the arrays are lists of ids
 * that repeat across arrays, often at different positions. Every field is public, static and
 * non-final, and array elements can be overwritten through the shared reference, so any write
 * anywhere changes what all readers see for the rest of the process.
 */
package app.resources;

// Resource attribute id arrays and related integer constants.
public abstract class ResourceIds {
    
    /**
     * Constants with no digit suffix: G through Z run 0 to 19, one per letter, while A, B and C
     * take 6, 7 and 8, the same values as M, N and O. Equal values mean two names pick the same
     * slot if used as positions, so compare values, not names, when checking that two constants
     * differ.
     */
    public static int indexUpper_A = 6;
    /**
     * Uppercase constants ending in 0 run A0 = 16 through V0 = 37 one per letter, then W0 jumps to
     * 39, so no constant with this suffix holds 38. The lowercase ones further down do not extend
     * this run: a0, b0 and c0 (20, 21, 23) equal E0, F0 and H0, and h0, k0 and l0 through z0 form
     * a separate 0 to 15 run.
     */
    public static int indexUpper_A0 = 16;
    /**
     * Constants ending in 1 never exceed 2: A1/B1 are 0 and 1, E1 is 0, J1 to L1 are 0 to 2, and
     * the lowercase b1 to d1, f1/g1 and i1 to k1 repeat the same small runs. Read as positions,
     * each fits an array of three or more entries.
     */
    public static int indexUpper_A1 = 0;
    /**
     * Constants ending in 2 start here at 6 and climb by one to K2 = 16, then L2 = 19 skips 17 and
     * 18. P2 to S2, U2 to Y2 and Z2 = 7 restart near 0, with 6 skipped before Z2, and the
     * lowercase b2 to z2 form further runs from 0.
     */
    public static int indexUpper_A2 = 6;
    /**
     * A4 through M4 run 16 to 28, then N4 = 31 skips 29 and 30 and O4 to R4 continue 32 to 35. Y4
     * = 0 together with the lowercase l4 to z4 (1 to 15) gives a second gap-free run from 0 to 15.
     */
    public static int indexUpper_A4 = 16;
    /**
     * A5 = 6 equals K5 further down, which belongs to the E5 to N5 run of 0 to 9. Y5/Z5, the
     * lowercase c5, e5, g5 and k5 (all 0), l5 to t5 (1 to 9) and w5 to z5 (2 to 5) repeat low
     * values, so a value here rarely identifies a single name.
     */
    public static int indexUpper_A5 = 6;
    /**
     * Uppercase constants ending in 6 run A6 = 12 to Z6 = 37 with no gap, 26 letters, 12 + 25 =
     * 37. The lowercase a6 to i6 give 2 to 10, then j6 = 12 and k6 = 14 skip 11 and 13 and equal
     * A6 and C6, while m6 and o6 to z6 restart at 0.
     */
    public static int indexUpper_A6 = 12;
    /**
     * A7 to H7 take 66 to 73, and the lowercase a7 to x7 take 38 to 61, then y7 = 64 and z7 = 65
     * leave 62 and 63 unused. J7, K7 and L7 stand apart at 0 to 2. A position of 73 is only valid
     * in an array of at least 74 entries, such as attrIdsN6 with exactly 74.
     */
    public static int indexUpper_A7 = 66;
    public static int indexUpper_B = 7;
    public static int indexUpper_B0 = 17;
    public static int indexUpper_B1 = 1;
    public static int indexUpper_B2 = 7;
    public static int indexUpper_B4 = 17;
    public static int indexUpper_B6 = 13;
    public static int indexUpper_B7 = 67;
    public static int indexUpper_C = 8;
    public static int indexUpper_C0 = 18;
    public static int indexUpper_C2 = 8;
    public static int indexUpper_C4 = 18;
    public static int indexUpper_C6 = 14;
    public static int indexUpper_C7 = 68;
    public static int indexUpper_D0 = 19;
    public static int indexUpper_D2 = 9;
    /**
     * Uppercase constants ending in 3 are all small restarting runs: D3/E3 and G3/H3 are 0 and 1,
     * K3 to M3 and O3 to Q3 are 0 to 2, and T3 to X3 are 0 to 4. The lowercase ones reach 10 and
     * skip 5 between u3 = 4 and v3 = 6.
     */
    public static int indexUpper_D3 = 0;
    public static int indexUpper_D4 = 19;
    public static int indexUpper_D6 = 15;
    public static int indexUpper_D7 = 69;
    public static int indexUpper_E0 = 20;
    public static int indexUpper_E1 = 0;
    public static int indexUpper_E2 = 10;
    public static int indexUpper_E3 = 1;
    public static int indexUpper_E4 = 20;
    public static int indexUpper_E5 = 0;
    public static int indexUpper_E6 = 16;
    public static int indexUpper_E7 = 70;
    public static int indexUpper_F0 = 21;
    public static int indexUpper_F2 = 11;
    public static int indexUpper_F4 = 21;
    public static int indexUpper_F5 = 1;
    public static int indexUpper_F6 = 17;
    public static int indexUpper_F7 = 71;
    /**
     * G = 0 starts the 0 to 19 run that ends at Z = 19, and A/B/C above reuse 6 to 8 from inside
     * it.
     */
    public static int indexUpper_G = 0;
    public static int indexUpper_G0 = 22;
    public static int indexUpper_G2 = 12;
    public static int indexUpper_G3 = 0;
    public static int indexUpper_G4 = 22;
    public static int indexUpper_G5 = 2;
    public static int indexUpper_G6 = 18;
    public static int indexUpper_G7 = 72;
    public static int indexUpper_H = 1;
    public static int indexUpper_H0 = 23;
    public static int indexUpper_H2 = 13;
    public static int indexUpper_H3 = 1;
    public static int indexUpper_H4 = 23;
    public static int indexUpper_H5 = 3;
    public static int indexUpper_H6 = 19;
    public static int indexUpper_H7 = 73;
    public static int indexUpper_I = 2;
    public static int indexUpper_I0 = 24;
    public static int indexUpper_I2 = 14;
    public static int indexUpper_I4 = 24;
    public static int indexUpper_I5 = 4;
    public static int indexUpper_I6 = 20;
    public static int indexUpper_J = 3;
    public static int indexUpper_J0 = 25;
    public static int indexUpper_J1 = 0;
    public static int indexUpper_J2 = 15;
    public static int indexUpper_J4 = 25;
    public static int indexUpper_J5 = 5;
    public static int indexUpper_J6 = 21;
    public static int indexUpper_J7 = 0;
    public static int indexUpper_K = 4;
    public static int indexUpper_K0 = 26;
    public static int indexUpper_K1 = 1;
    public static int indexUpper_K2 = 16;
    public static int indexUpper_K3 = 0;
    public static int indexUpper_K4 = 26;
    public static int indexUpper_K5 = 6;
    public static int indexUpper_K6 = 22;
    public static int indexUpper_K7 = 1;
    public static int indexUpper_L = 5;
    public static int indexUpper_L0 = 27;
    public static int indexUpper_L1 = 2;
    public static int indexUpper_L2 = 19;
    public static int indexUpper_L3 = 1;
    public static int indexUpper_L4 = 27;
    public static int indexUpper_L5 = 7;
    public static int indexUpper_L6 = 23;
    public static int indexUpper_L7 = 2;
    /**
     * M = 6 is the same int as A = 6, and likewise N/B and O/C, so a switch over these constants
     * could not list both names as separate cases.
     */
    public static int indexUpper_M = 6;
    public static int indexUpper_M0 = 28;
    public static int indexUpper_M2 = 20;
    public static int indexUpper_M3 = 2;
    public static int indexUpper_M4 = 28;
    public static int indexUpper_M5 = 8;
    public static int indexUpper_M6 = 24;
    public static int indexUpper_N = 7;
    public static int indexUpper_N0 = 29;
    public static int indexUpper_N2 = 21;
    public static int indexUpper_N4 = 31;
    public static int indexUpper_N5 = 9;
    public static int indexUpper_N6 = 25;
    public static int indexUpper_O = 8;
    public static int indexUpper_O0 = 30;
    public static int indexUpper_O3 = 0;
    public static int indexUpper_O4 = 32;
    public static int indexUpper_O6 = 26;
    public static int indexUpper_P = 9;
    public static int indexUpper_P0 = 31;
    public static int indexUpper_P2 = 0;
    public static int indexUpper_P3 = 1;
    public static int indexUpper_P4 = 33;
    public static int indexUpper_P6 = 27;
    public static int indexUpper_Q = 10;
    public static int indexUpper_Q0 = 32;
    public static int indexUpper_Q2 = 1;
    public static int indexUpper_Q3 = 2;
    public static int indexUpper_Q4 = 34;
    public static int indexUpper_Q6 = 28;
    public static int indexUpper_R = 11;
    public static int indexUpper_R0 = 33;
    public static int indexUpper_R2 = 2;
    public static int indexUpper_R4 = 35;
    public static int indexUpper_R6 = 29;
    public static int indexUpper_S = 12;
    public static int indexUpper_S0 = 34;
    public static int indexUpper_S2 = 3;
    public static int indexUpper_S6 = 30;
    public static int indexUpper_T = 13;
    public static int indexUpper_T0 = 35;
    public static int indexUpper_T3 = 0;
    public static int indexUpper_T6 = 31;
    public static int indexUpper_U = 14;
    public static int indexUpper_U0 = 36;
    public static int indexUpper_U2 = 1;
    public static int indexUpper_U3 = 1;
    public static int indexUpper_U6 = 32;
    public static int indexUpper_V = 15;
    public static int indexUpper_V0 = 37;
    public static int indexUpper_V2 = 2;
    public static int indexUpper_V3 = 2;
    public static int indexUpper_V6 = 33;
    public static int indexUpper_W = 16;
    public static int indexUpper_W0 = 39;
    public static int indexUpper_W2 = 3;
    public static int indexUpper_W3 = 3;
    public static int indexUpper_W6 = 34;
    public static int indexUpper_X = 17;
    public static int indexUpper_X0 = 40;
    public static int indexUpper_X2 = 4;
    public static int indexUpper_X3 = 4;
    public static int indexUpper_X6 = 35;
    public static int indexUpper_Y = 18;
    public static int indexUpper_Y0 = 41;
    public static int indexUpper_Y2 = 5;
    public static int indexUpper_Y4 = 0;
    public static int indexUpper_Y5 = 0;
    public static int indexUpper_Y6 = 36;
    public static int indexUpper_Z = 19;
    public static int indexUpper_Z2 = 7;
    public static int indexUpper_Z5 = 1;
    public static int indexUpper_Z6 = 37;
    /**
     * Lowercase names use the prefix index_ without Upper and mostly form their own runs from 0.
     * Some, such as a0 = 20 here, land on values already held by uppercase constants with the same
     * suffix.
     */
    public static int index_a0 = 20;
    public static int index_a3 = 8;
    public static int index_a6 = 2;
    public static int index_a7 = 38;
    public static int index_b0 = 21;
    public static int index_b1 = 0;
    public static int index_b2 = 0;
    public static int index_b3 = 9;
    public static int index_b6 = 3;
    public static int index_b7 = 39;
    public static int index_c0 = 23;
    public static int index_c1 = 1;
    public static int index_c2 = 1;
    public static int index_c3 = 10;
    public static int index_c5 = 0;
    public static int index_c6 = 4;
    public static int index_c7 = 40;
    public static int index_d1 = 2;
    public static int index_d6 = 5;
    public static int index_d7 = 41;
    public static int index_e3 = 0;
    public static int index_e5 = 0;
    public static int index_e6 = 6;
    public static int index_e7 = 42;
    public static int index_f1 = 0;
    public static int index_f2 = 0;
    public static int index_f3 = 1;
    public static int index_f6 = 7;
    public static int index_f7 = 43;
    public static int index_g1 = 1;
    public static int index_g2 = 1;
    public static int index_g3 = 2;
    public static int index_g5 = 0;
    public static int index_g6 = 8;
    public static int index_g7 = 44;
    /**
     * h0 and k0 both hold 0, and l0 onward counts 1 to 15 one per letter through z0.
     */
    public static int index_h0 = 0;
    public static int index_h2 = 2;
    public static int index_h3 = 3;
    public static int index_h6 = 9;
    public static int index_h7 = 45;
    public static int index_i1 = 0;
    public static int index_i2 = 3;
    public static int index_i3 = 4;
    public static int index_i6 = 10;
    public static int index_i7 = 46;
    public static int index_j1 = 1;
    public static int index_j2 = 4;
    public static int index_j3 = 5;
    /**
     * j6 = 12 and k6 = 14 break the step-by-one pattern of a6 to i6, leaving 11 and 13 to z6 and
     * x6 further down.
     */
    public static int index_j6 = 12;
    public static int index_j7 = 47;
    public static int index_k0 = 0;
    public static int index_k1 = 2;
    public static int index_k3 = 6;
    public static int index_k5 = 0;
    public static int index_k6 = 14;
    public static int index_k7 = 48;
    public static int index_l0 = 1;
    public static int index_l3 = 7;
    public static int index_l4 = 1;
    public static int index_l5 = 1;
    public static int index_l7 = 49;
    public static int index_m0 = 2;
    public static int index_m2 = 0;
    public static int index_m3 = 8;
    public static int index_m4 = 2;
    public static int index_m5 = 2;
    public static int index_m6 = 0;
    public static int index_m7 = 50;
    public static int index_n0 = 3;
    public static int index_n2 = 1;
    public static int index_n3 = 9;
    public static int index_n4 = 3;
    public static int index_n5 = 3;
    public static int index_n7 = 51;
    public static int index_o0 = 4;
    public static int index_o2 = 2;
    public static int index_o4 = 4;
    public static int index_o5 = 4;
    public static int index_o6 = 0;
    public static int index_o7 = 52;
    public static int index_p0 = 5;
    public static int index_p2 = 3;
    public static int index_p4 = 5;
    public static int index_p5 = 5;
    public static int index_p6 = 1;
    public static int index_p7 = 53;
    public static int index_q0 = 6;
    public static int index_q2 = 4;
    public static int index_q3 = 0;
    public static int index_q4 = 6;
    public static int index_q5 = 6;
    public static int index_q6 = 2;
    public static int index_q7 = 54;
    public static int index_r0 = 7;
    public static int index_r2 = 5;
    public static int index_r3 = 1;
    public static int index_r4 = 7;
    public static int index_r5 = 7;
    public static int index_r6 = 3;
    public static int index_r7 = 55;
    public static int index_s0 = 8;
    public static int index_s2 = 6;
    public static int index_s3 = 2;
    public static int index_s4 = 8;
    public static int index_s5 = 8;
    public static int index_s6 = 4;
    public static int index_s7 = 56;
    public static int index_t0 = 9;
    public static int index_t3 = 3;
    public static int index_t4 = 9;
    public static int index_t5 = 9;
    public static int index_t6 = 5;
    public static int index_t7 = 57;
    public static int index_u0 = 10;
    public static int index_u2 = 0;
    public static int index_u3 = 4;
    public static int index_u4 = 10;
    public static int index_u6 = 6;
    public static int index_u7 = 58;
    public static int index_v = 1;
    public static int index_v0 = 11;
    public static int index_v2 = 1;
    /**
     * v3 = 6 follows u3 = 4, so no lowercase constant ending in 3 holds 5, although e3 to n3 cover
     * 0 to 9 without gap.
     */
    public static int index_v3 = 6;
    public static int index_v4 = 11;
    public static int index_v6 = 7;
    public static int index_v7 = 59;
    public static int index_w = 2;
    public static int index_w0 = 12;
    public static int index_w2 = 2;
    public static int index_w3 = 7;
    public static int index_w4 = 12;
    public static int index_w5 = 2;
    public static int index_w6 = 8;
    public static int index_w7 = 60;
    public static int index_x = 3;
    public static int index_x0 = 13;
    public static int index_x2 = 3;
    public static int index_x3 = 8;
    public static int index_x4 = 13;
    public static int index_x5 = 3;
    public static int index_x6 = 9;
    public static int index_x7 = 61;
    public static int index_y = 4;
    public static int index_y0 = 14;
    public static int index_y2 = 4;
    public static int index_y3 = 9;
    public static int index_y4 = 14;
    public static int index_y5 = 4;
    public static int index_y6 = 10;
    /**
     * y7 = 64 follows x7 = 61, leaving 62 and 63 unused by any constant ending in 7.
     */
    public static int index_y7 = 64;
    public static int index_z = 5;
    public static int index_z0 = 15;
    public static int index_z2 = 5;
    public static int index_z3 = 10;
    public static int index_z4 = 15;
    public static int index_z5 = 5;
    public static int index_z6 = 11;
    public static int index_z7 = 65;
    /**
     * Holds 29 ids in ascending order, so valid positions are 0 to 28 and position 29 throws
     * ArrayIndexOutOfBoundsException. For example, position 12 holds 2130969009, the sole entry of
     * attrIdsX1, and position 9 holds 2130968956, the one value attrIdsV1 skips in its 2130968950
     * to 2130968959 run.
     */
    public static int[] themeAttrIds = new int[] {2130968650, 2130968657, 2130968658, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968956, 2130968976, 2130968977, 2130969009, 2130969127, 2130969135, 2130969141, 2130969142, 2130969146, 2130969165, 2130969187, 2130969312, 2130969443, 2130969493, 2130969500, 2130969501, 2130969621, 2130969625, 2130969758, 2130969772};
    /**
     * Has exactly one element, so only position 0 is valid. The same id is the first entry of
     * attrIdsK4, attrIdsU1 and attrIdsUpper_Z1.
     */
    public static int[] fileProviderAttrIds = new int[] {16842931};
    /**
     * Single element; the same id opens attrIdsF0 and also sits inside attrIdsP1, attrIdsQ1,
     * attrIdsS1, attrIdsN6 and attrIdsN7 at other positions.
     */
    public static int[] pathAttrIds = new int[] {16843071};
    /**
     * Zero length: any index throws, and a loop over it runs zero times. emptyIdsN is a separate
     * array object, so emptyIds == emptyIdsN is false even though Arrays.equals reports them
     * equal.
     */
    public static int[] emptyIds = new int[0];
    /**
     * Five of its six ids also appear in themeAttrIds, in the same relative order; only 2130968817
     * does not.
     */
    public static int[] attrIdsE = new int[] {2130968650, 2130968657, 2130968817, 2130969127, 2130969625, 2130969772};
    public static int[] attrIdsF = new int[] {2130969036, 2130969171};
    /**
     * Eight ascending ids; its first entry 16842994 also appears in attrIdsUpper_V5 and attrIdsU7.
     */
    public static int[] attrIdsG = new int[] {16842994, 2130968725, 2130968728, 2130969301, 2130969302, 2130969439, 2130969564, 2130969572};
    /**
     * Same six ids in the same order as attrIdsUpper_Q5, but the two fields hold separate arrays,
     * so overwriting an element in one leaves the other unchanged.
     */
    public static int[] attrIdsH = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 sits at position 1 here, at position 0 in attrIdsJ and as the only entry of
     * attrIdsUpper_R5, so a position valid for one of these arrays does not select the same id in
     * another.
     */
    public static int[] attrIdsI = new int[] {16842960, 16843161};
    public static int[] attrIdsJ = new int[] {16843161, 16843849, 16843850, 16843851};
    /**
     * Nine ids; 2130969009 sits at position 3 here but at position 12 in themeAttrIds.
     */
    public static int[] attrIdsK = new int[] {16842964, 16843919, 16844096, 2130969009, 2130969037, 2130969290, 2130969291, 2130969292, 2130969611};
    /**
     * Ascending ids with a gap after 2130969603; of the missing 2130969604 to 2130969606, the
     * first appears in attrIdsO3 and the other two form attrIdsUpper_A3.
     */
    public static int[] attrIdsL = new int[] {2130969602, 2130969603, 2130969607, 2130969608};
    public static int[] attrIdsM = new int[] {2130969286, 2130969287, 2130969288};
    /**
     * A second zero-length array, distinct from emptyIds.
     */
    public static int[] emptyIdsN = new int[0];
    public static int[] attrIdsO = new int[] {16843033, 2130969591, 2130969755, 2130969756};
    public static int[] attrIdsP = new int[] {16843074, 2130969749, 2130969750, 2130969751};
    /**
     * Begins with 16842804, as do attrIdsR, attrIdsJ0, attrIdsH5, attrIdsI5, attrIdsUpper_N3,
     * attrIdsI7 and attrIdsN7.
     */
    public static int[] attrIdsQ = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 ids: one low value, then 2130968643 to 2130968647 and two runs of four. Its last four ids
     * end attrIdsUpper_X5 in the same order, at positions 18 to 21 here and 12 to 15 there.
     */
    public static int[] attrIdsR = new int[] {16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968989, 2130968990, 2130968991, 2130968992, 2130968994, 2130968995, 2130968996, 2130968997, 2130969013, 2130969069, 2130969105, 2130969114, 2130969215, 2130969294, 2130969667, 2130969722};
    /**
     * The longest ascending list in this area. It runs through 2130968590 and 2130968592 without
     * 2130968591, which appears in attrIdsUpper_Z3.
     */
    public static int[] attrIdsS = new int[] {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968641, 2130968698, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968730, 2130968731, 2130968760, 2130968771, 2130968830, 2130968831, 2130968832, 2130968834, 2130968835, 2130968836, 2130968837, 2130968862, 2130968864, 2130968886, 2130968917, 2130968973, 2130968974, 2130968975, 2130968979, 2130968984, 2130969002, 2130969003, 2130969006, 2130969007, 2130969008, 2130969141, 2130969159, 2130969297, 2130969298, 2130969299, 2130969300, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969470, 2130969471, 2130969472, 2130969492, 2130969494, 2130969508, 2130969510, 2130969511, 2130969512, 2130969537, 2130969538, 2130969539, 2130969540, 2130969583, 2130969584, 2130969632, 2130969690, 2130969692, 2130969693, 2130969694, 2130969696, 2130969697, 2130969698, 2130969699, 2130969710, 2130969711, 2130969775, 2130969776, 2130969778, 2130969779, 2130969815, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838};
    /**
     * 27 ascending ids; the run 2130968661 to 2130968677 omits 2130968666, so positions after 6
     * are shifted by one against a gap-free count.
     */
    public static int[] attrIdsT = new int[] {2130968639, 2130968651, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130969143, 2130969144, 2130969214, 2130969370, 2130969374, 2130969449, 2130969451, 2130969813, 2130969814};
    public static int[] attrIdsU = new int[] {16843065, 2130969132, 2130969166, 2130969383, 2130969557, 2130969559, 2130969787, 2130969790, 2130969795};
    /**
     * 17 ids; its tail 2130969462, 2130969464, 2130969465 also appears in attrIdsUpper_F and
     * attrIdsUpper_R1.
     */
    public static int[] attrIdsUpper_D = new int[] {2130968619, 2130968659, 2130969009, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969136, 2130969379, 2130969442, 2130969462, 2130969464, 2130969465, 2130969522};
    public static int[] attrIdsUpper_E = new int[] {16843072, 2130968892, 2130969181, 2130969544, 2130969552};
    /**
     * 24 ids; it has 2130968684 to 2130968688 and 2130968690 to 2130968693 but not 2130968689, the
     * sole entry of attrIdsF5.
     */
    public static int[] attrIdsUpper_F = new int[] {16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130968693, 2130969121, 2130969317, 2130969318, 2130969319, 2130969462, 2130969464, 2130969465, 2130969469, 2130969544, 2130969552, 2130969556};
    public static int[] attrIdsD0 = new int[] {2130968624};
    public static int[] attrIdsE0 = new int[] {2130969507, 2130969555};
    /**
     * 13 ids; from 2130968908 to 2130968914 it skips 2130968910 and 2130968913, both present in
     * attrIdsU5.
     */
    public static int[] attrIdsF0 = new int[] {16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968908, 2130968909, 2130968911, 2130968912, 2130968914};
    /**
     * Eleven consecutive ids, so position i holds 2130968742 + i; position 5 gives 2130968747 and
     * the last valid position is 10.
     */
    public static int[] attrIdsG0 = new int[] {2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752};
    public static int[] attrIdsI0 = new int[] {16843016, 2130968757, 2130968758, 2130968759};
    /**
     * 42 ids, seven low ones first. It skips 2130968765 to 2130968767, which appear in attrIdsO3,
     * and 2130968783 to 2130968785, which appear in attrIdsUpper_Z0.
     */
    public static int[] attrIdsJ0 = new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968763, 2130968764, 2130968768, 2130968769, 2130968772, 2130968773, 2130968774, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968787, 2130968788, 2130968789, 2130968791, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130969025, 2130969133, 2130969147, 2130969151, 2130969524, 2130969544, 2130969552, 2130969561, 2130969712, 2130969727};
    public static int[] attrIdsUpper_Z0 = new int[] {2130968762, 2130968783, 2130968784, 2130968785, 2130969541, 2130969573, 2130969574};
    public static int[] attrIdsA1 = new int[] {2130969167, 2130969169, 2130969170};
    public static int[] attrIdsE1 = new int[] {2130968806, 2130968809};
    public static int[] attrIdsH1 = new int[] {2130968807, 2130969348, 2130969542};
    /**
     * 24 ids; within 2130969039 to 2130969054 it holds 2130969039 to 2130969046 and 2130969054 but
     * not 2130969047 and 2130969048, which appear in attrIdsY1.
     */
    public static int[] attrIdsL1 = new int[] {2130968821, 2130968822, 2130968823, 2130968915, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969054, 2130969116, 2130969373, 2130969531, 2130969533, 2130969612, 2130969758, 2130969760, 2130969761, 2130969768, 2130969771, 2130969774};
    public static int[] attrIdsM1 = new int[] {2130969224, 2130969225};
    public static int[] attrIdsN1 = new int[] {16843173, 16843551, 16844359, 2130968625, 2130969210};
    public static int[] attrIdsO1 = new int[] {16843015, 2130968722, 2130968732, 2130968733};
    /**
     * Shares the long 2130969226 to 2130969281 run with attrIdsQ1, attrIdsS1 and attrIdsUpper_X1
     * but omits 2130969272, which appears in attrIdsU1. It then jumps from 2130969284 to
     * 2130969289.
     */
    public static int[] attrIdsP1 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631, 2130968679, 2130968680, 2130968681, 2130968756, 2130968897, 2130968898, 2130968988, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969123, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969284, 2130969289, 2130969433, 2130969434, 2130969478, 2130969485, 2130969490, 2130969502, 2130969503, 2130969504, 2130969798, 2130969800, 2130969802, 2130969820};
    /**
     * Unlike attrIdsP1 and attrIdsS1, it includes 2130969285 between 2130969284 and 2130969289,
     * and it also holds 2130969218, found as well in attrIdsE4.
     */
    public static int[] attrIdsQ1 = new int[] {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968679, 2130968680, 2130968681, 2130968756, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968894, 2130968897, 2130968898, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969123, 2130969218, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969284, 2130969285, 2130969289};
    public static int[] attrIdsR1 = new int[] {2130968900, 2130969489};
    /**
     * Compared with attrIdsP1, it drops 2130969244 and 2130969267 from the shared run and adds
     * 16843189, 16843190, 2130968893 and 2130968972. The same id therefore sits at different
     * positions in the two arrays.
     */
    public static int[] attrIdsS1 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631, 2130968679, 2130968680, 2130968681, 2130968756, 2130968893, 2130968897, 2130968898, 2130968972, 2130968988, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969123, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969268, 2130969269, 2130969270, 2130969271, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969284, 2130969289, 2130969433, 2130969434, 2130969478, 2130969485, 2130969490, 2130969504, 2130969800, 2130969802};
    public static int[] attrIdsT1 = new int[] {2130969209, 2130969610};
    /**
     * Seven ids; 2130969272, 2130969282 and 2130969283 are exactly the values that attrIdsP1,
     * attrIdsQ1 and attrIdsS1 step over.
     */
    public static int[] attrIdsU1 = new int[] {16842931, 2130969221, 2130969222, 2130969223, 2130969272, 2130969282, 2130969283};
    /**
     * Eleven ids; the 2130968950 to 2130968959 run lacks 2130968956, which themeAttrIds holds at
     * position 9.
     */
    public static int[] attrIdsV1 = new int[] {2130968638, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968957, 2130968958, 2130968959, 2130969381};
    public static int[] attrIdsW1 = new int[] {2130968636, 2130968637, 2130968678, 2130968829, 2130968993, 2130969120, 2130969582, 2130969733};
    /**
     * Single element equal to themeAttrIds[12]; the same id also appears in attrIdsK, attrIdsY1,
     * attrIdsUpper_C1, attrIdsT2, attrIdsI4, attrIdsK4 and others.
     */
    public static int[] attrIdsX1 = new int[] {2130969009};
    public static int[] attrIdsY1 = new int[] {2130968820, 2130969009, 2130969047, 2130969048, 2130969133, 2130969561, 2130969565};
    public static int[] attrIdsZ1 = new int[] {2130968682, 2130968683};
    public static int[] attrIdsUpper_C1 = new int[] {16842766, 2130968659, 2130968660, 2130968697, 2130969009, 2130969025, 2130969062, 2130969063, 2130969133, 2130969145, 2130969372, 2130969499, 2130969524, 2130969544, 2130969552, 2130969561, 2130969809};
    /**
     * Single element equal to attrIdsZ1[0].
     */
    public static int[] attrIdsUpper_D1 = new int[] {2130968682};
    public static int[] attrIdsUpper_F1 = new int[] {2130969198, 2130969295};
    /**
     * Seven consecutive ids, 2130969106 + i at position i for i from 0 to 6.
     */
    public static int[] attrIdsUpper_G1 = new int[] {2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112};
    public static int[] attrIdsUpper_H1 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969104, 2130969113, 2130969114, 2130969115, 2130969807};
    public static int[] attrIdsUpper_I1 = new int[] {16843017, 16843264, 2130969118};
    /**
     * 16842961 sits at position 2 here but at position 1 in attrIdsUpper_N1, which lacks the
     * middle entry 16842960.
     */
    public static int[] attrIdsUpper_M1 = new int[] {16842755, 16842960, 16842961};
    public static int[] attrIdsUpper_N1 = new int[] {16842755, 16842961};
    public static int[] attrIdsUpper_O1 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] attrIdsUpper_P1 = new int[] {16843173, 16844052};
    public static int[] attrIdsUpper_Q1 = new int[] {2130968627, 2130968694, 2130968716, 2130968916, 2130968945, 2130969160, 2130969161, 2130969162, 2130969163, 2130969460, 2130969526, 2130969527, 2130969528, 2130969822};
    /**
     * Eight ids that include 2130969467, which attrIdsUpper_F skips between 2130969465 and
     * 2130969469.
     */
    public static int[] attrIdsUpper_R1 = new int[] {2130969317, 2130969318, 2130969319, 2130969462, 2130969464, 2130969465, 2130969467, 2130969469};
    public static int[] attrIdsUpper_S1 = new int[] {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968949, 2130969119, 2130969433, 2130969435, 2130969798, 2130969800, 2130969802};
    /**
     * 21 ids that match attrIdsUpper_V1 through position 15. From position 16 they diverge: this
     * array holds 2130969824 to 2130969828, while attrIdsUpper_V1 holds 2130969823 to 2130969827,
     * so position 16 reads different ids in the two.
     */
    public static int[] attrIdsUpper_T1 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968949, 2130969119, 2130969433, 2130969435, 2130969800, 2130969802, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828};
    public static int[] attrIdsUpper_U1 = new int[] {2130968949, 2130968988, 2130969119, 2130969207, 2130969435, 2130969478, 2130969480, 2130969481, 2130969482, 2130969483, 2130969575, 2130969800};
    /**
     * Same length, 21, as attrIdsUpper_T1; see there for where the two arrays part.
     */
    public static int[] attrIdsUpper_V1 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968949, 2130969119, 2130969433, 2130969435, 2130969800, 2130969802, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827};
    public static int[] attrIdsUpper_W1 = new int[] {2130969119, 2130969435, 2130969436, 2130969437, 2130969452, 2130969454, 2130969455, 2130969804, 2130969805, 2130969806, 2130969817, 2130969818, 2130969819};
    /**
     * Shares the 2130969226 to 2130969289 run with attrIdsP1 but drops 2130969260, which appears
     * in attrIdsW4.
     */
    public static int[] attrIdsUpper_X1 = new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968679, 2130968680, 2130968681, 2130968756, 2130968897, 2130968898, 2130969123, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969284, 2130969289, 2130969371, 2130969376, 2130969382, 2130969386};
    public static int[] attrIdsUpper_Y1 = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130968977, 2130968982, 2130969377, 2130969560};
    public static int[] attrIdsUpper_Z1 = new int[] {16842931, 16842996, 16842997, 16843137};
    public static int[] attrIdsA2 = new int[] {2130969164, 2130969168};
    public static int[] attrIdsD2 = new int[] {16843436, 16843437};
    public static int[] attrIdsE2 = new int[] {2130968652, 2130968653, 2130968654, 2130968655, 2130968659};
    /**
     * Six consecutive ids, 2130969320 to 2130969325.
     */
    public static int[] attrIdsK2 = new int[] {2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325};
    public static int[] attrIdsL2 = new int[] {16843296, 16843916, 2130969001, 2130969568, 2130969569, 2130969570, 2130969571};
    /**
     * 22 ids, including 2130968925, the one value attrIdsJ5 skips in its 2130968920 to 2130968930
     * run.
     */
    public static int[] attrIdsT2 = new int[] {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968925, 2130969009, 2130969146, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969524, 2130969544, 2130969552, 2130969613, 2130969614, 2130969773};
    public static int[] attrIdsUpper_O2 = new int[] {16842766, 2130968761, 2130969541, 2130969574};
    public static int[] attrIdsUpper_T2 = new int[] {16843277, 2130968659, 2130968960, 2130968961, 2130968962, 2130968963, 2130969448, 2130969509, 2130969839, 2130969840, 2130969841};
    /**
     * Starts with 16843191 to 16843194, the same four ids that sit at positions 1 to 4 of
     * attrIdsT2, one position later there.
     */
    public static int[] attrIdsD3 = new int[] {16843191, 16843192, 16843193, 16843194, 2130969179, 2130969191, 2130969192, 2130969199, 2130969200, 2130969205};
    public static int[] attrIdsO3 = new int[] {16843237, 2130968737, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768, 2130969524, 2130969544, 2130969552, 2130969604, 2130969613, 2130969614};
    /**
     * Holds 2130968732 at position 5, but attrIdsO1 holds it at position 2 and continues with
     * 2130968733, which this array lacks.
     */
    public static int[] attrIdsP3 = new int[] {16843015, 2130968722, 2130968724, 2130968726, 2130968727, 2130968732, 2130968755, 2130968770, 2130969026, 2130969033, 2130969811};
    public static int[] attrIdsUpper_A3 = new int[] {2130969605, 2130969606};
    public static int[] attrIdsUpper_B3 = new int[] {2130968978, 2130968980, 2130968981, 2130968983, 2130969216};
    /**
     * Both ids also appear in attrIdsP3.
     */
    public static int[] attrIdsUpper_C3 = new int[] {2130968732, 2130969811};
    /**
     * This pair of ids recurs together in many arrays, including attrIdsJ0, attrIdsUpper_F,
     * attrIdsT2, attrIdsK4, attrIdsU5 and attrIdsN6; attrIdsH4 has only the first.
     */
    public static int[] attrIdsUpper_F3 = new int[] {2130969544, 2130969552};
    public static int[] attrIdsUpper_I3 = new int[] {2130969736, 2130969737, 2130969738, 2130969739, 2130969791, 2130969792, 2130969793};
    /**
     * Differs from attrIdsUpper_N3 only at position 0, so reads at positions 1 and 2 return the
     * same ids from either array.
     */
    public static int[] attrIdsUpper_J3 = new int[] {16843958, 16844159, 2130969294};
    public static int[] attrIdsUpper_N3 = new int[] {16842804, 16844159, 2130969294};
    public static int[] attrIdsUpper_R3 = new int[] {2130968659, 2130968808, 2130969208};
    public static int[] attrIdsUpper_S3 = new int[] {2130969313, 2130969315, 2130969442, 2130969622, 2130969759};
    /**
     * Shares five ids with attrIdsUpper_Z3 but ends with 16843232, which that array skips between
     * 16843231 and 16843233.
     */
    public static int[] attrIdsUpper_Y3 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 ascending ids, 13 low values then 10 high ones.
     */
    public static int[] attrIdsUpper_Z3 = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968901, 2130969152, 2130969153, 2130969450, 2130969558, 2130969781};
    public static int[] attrIdsA4 = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969498, 2130969615};
    /**
     * Six consecutive ids, 2130969387 to 2130969392.
     */
    public static int[] attrIdsB4 = new int[] {2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392};
    public static int[] attrIdsC4 = new int[] {2130968628, 2130968631, 2130968988, 2130969432, 2130969434, 2130969478, 2130969502, 2130969503, 2130969504, 2130969800};
    public static int[] attrIdsD4 = new int[] {2130969453, 2130969456};
    public static int[] attrIdsE4 = new int[] {2130968634, 2130968946, 2130969218, 2130969393, 2130969433, 2130969562};
    public static int[] attrIdsF4 = new int[] {2130968964, 2130969219};
    public static int[] attrIdsG4 = new int[] {2130969664, 2130969665, 2130969666};
    public static int[] attrIdsH4 = new int[] {16843093, 16843097, 16843173, 2130969316, 2130969544};
    /**
     * 16 ids; 2130969009 sits at position 2 and the tail 2130969202 to 2130969205 is consecutive.
     */
    public static int[] attrIdsI4 = new int[] {2130968614, 2130968659, 2130969009, 2130969177, 2130969178, 2130969183, 2130969184, 2130969188, 2130969189, 2130969190, 2130969202, 2130969203, 2130969204, 2130969205, 2130969213, 2130969378};
    public static int[] attrIdsJ4 = new int[] {2130969126, 2130969186, 2130969380, 2130969462, 2130969467, 2130969469, 2130969544, 2130969552};
    /**
     * 36 ids, so valid positions are 0 to 35; it shares many entries with attrIdsI4 but at
     * different positions.
     */
    public static int[] attrIdsK4 = new int[] {16842931, 16842964, 16842973, 16843039, 2130968700, 2130968980, 2130968981, 2130968999, 2130969009, 2130969126, 2130969178, 2130969180, 2130969182, 2130969183, 2130969184, 2130969185, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969201, 2130969203, 2130969205, 2130969206, 2130969378, 2130969544, 2130969552, 2130969616, 2130969617, 2130969618, 2130969619, 2130969782};
    public static int[] attrIdsS4 = new int[] {2130968805, 2130969663};
    public static int[] attrIdsT4 = new int[] {2130968640, 2130968985, 2130968986, 2130968987, 2130969293, 2130969367, 2130969375, 2130969438, 2130969446, 2130969458, 2130969525, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969783, 2130969784, 2130969785};
    public static int[] attrIdsU4 = new int[] {16843126, 16843465, 2130969459};
    public static int[] attrIdsV4 = new int[] {2130969601};
    public static int[] attrIdsW4 = new int[] {16842972, 16843551, 2130969260, 2130969433, 2130969820};
    /**
     * Single element; the same id is the middle entry of attrIdsH1.
     */
    public static int[] attrIdsX4 = new int[] {2130969348};
    public static int[] attrIdsZ4 = new int[] {2130969384, 2130969812};
    public static int[] attrIdsA5 = new int[] {2130969461, 2130969468};
    public static int[] attrIdsB5 = new int[] {16842948, 16842987, 16842993, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969220, 2130969523, 2130969581, 2130969592};
    public static int[] attrIdsD5 = new int[] {2130969172};
    public static int[] attrIdsF5 = new int[] {2130968689};
    public static int[] attrIdsH5 = new int[] {16842804, 16843087, 16843088, 2130968659, 2130968965, 2130968967, 2130969009, 2130969117, 2130969134, 2130969442, 2130969613, 2130969614, 2130969757};
    public static int[] attrIdsI5 = new int[] {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630, 2130968642, 2130968649, 2130968659, 2130968810, 2130968891, 2130968966, 2130969122, 2130969126, 2130969134, 2130969154, 2130969217, 2130969505, 2130969506, 2130969534, 2130969535, 2130969536, 2130969620, 2130969629, 2130969810, 2130969821};
    /**
     * Ten ids; 2130968925 is skipped, so from position 5 the value is 2130968921 + i rather than
     * 2130968920 + i.
     */
    public static int[] attrIdsJ5 = new int[] {2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930};
    /**
     * Eleven ids beginning with the gap-free run 2130968908 to 2130968914, which covers the two
     * values attrIdsF0 leaves out.
     */
    public static int[] attrIdsU5 = new int[] {2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130969544, 2130969552, 2130969613, 2130969614};
    public static int[] attrIdsV5 = new int[] {16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968919, 2130969544, 2130969552};
    public static int[] attrIdsUpper_B5 = new int[] {16842766, 16842788, 16843078, 16843486, 16843487, 2130969124, 2130969125, 2130969211, 2130969212, 2130969385, 2130969734, 2130969735, 2130969740, 2130969741, 2130969742, 2130969746, 2130969747, 2130969748, 2130969752, 2130969753, 2130969754, 2130969787, 2130969788, 2130969789, 2130969794};
    public static int[] attrIdsUpper_C5 = new int[] {2130969577, 2130969578, 2130969579};
    public static int[] attrIdsUpper_D5 = new int[] {16843039, 2130968612, 2130968632, 2130968656, 2130968659, 2130968660, 2130969009, 2130969368, 2130969544, 2130969552};
    public static int[] attrIdsUpper_O5 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969493};
    public static int[] attrIdsUpper_P5 = new int[] {16842960, 2130968899};
    /**
     * Element-for-element equal to attrIdsH, yet a separate array object.
     */
    public static int[] attrIdsUpper_Q5 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Single element; see attrIdsI for where else this id appears.
     */
    public static int[] attrIdsUpper_R5 = new int[] {16843161};
    public static int[] attrIdsUpper_S5 = new int[] {2130968968};
    public static int[] attrIdsUpper_T5 = new int[] {16843044, 16843045, 16843074, 2130969563, 2130969585, 2130969630, 2130969631, 2130969633, 2130969743, 2130969744, 2130969745, 2130969786, 2130969796, 2130969797};
    public static int[] attrIdsUpper_U5 = new int[] {2130969811};
    public static int[] attrIdsUpper_V5 = new int[] {16842754, 16842994, 16843087};
    /**
     * 27 ids from 2130969634 to 2130969662 that skip 2130969656 and 2130969659, so positions past
     * 21 no longer equal 2130969634 + i.
     */
    public static int[] attrIdsUpper_W5 = new int[] {2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969657, 2130969658, 2130969660, 2130969661, 2130969662};
    /**
     * 16 ids; the last four match the tail of attrIdsR in the same order.
     */
    public static int[] attrIdsUpper_X5 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969105, 2130969114, 2130969667, 2130969722};
    public static int[] attrIdsL6 = new int[] {2130969717};
    /**
     * 74 ids, so valid positions are 0 to 73. 73 is the largest constant with suffix 7
     * (indexUpper_H7), and it reads the last entry, 2130969628.
     */
    public static int[] attrIdsN6 = new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968947, 2130968948, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969034, 2130969035, 2130969038, 2130969128, 2130969129, 2130969130, 2130969131, 2130969137, 2130969138, 2130969139, 2130969140, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969486, 2130969487, 2130969488, 2130969495, 2130969496, 2130969497, 2130969544, 2130969552, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969626, 2130969627, 2130969628};
    public static int[] attrIdsI7 = new int[] {16842804, 2130969023, 2130969024};
    /**
     * 30 ids; it contains 2130968902 to 2130968907 and several more that also appear in
     * themeAttrIds.
     */
    public static int[] attrIdsM7 = new int[] {16842927, 16843072, 2130968723, 2130968818, 2130968819, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130969312, 2130969314, 2130969369, 2130969378, 2130969440, 2130969441, 2130969493, 2130969621, 2130969623, 2130969624, 2130969758, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969769, 2130969770};
    public static int[] attrIdsN7 = new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
    /**
     * Twelve ids: 16843552 to 16843560 in a gap-free run, then three others.
     */
    public static int[] attrIdsO7 = new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969798};
    public static int[] attrIdsP7 = new int[] {16842960, 2130968648, 2130968895, 2130968896, 2130969004, 2130969219, 2130969430, 2130969478, 2130969593, 2130969799, 2130969801};
    public static int[] attrIdsQ7 = new int[] {2130968899, 2130969518, 2130969519, 2130969520, 2130969521};
    public static int[] attrIdsR7 = new int[] {16842752, 16842970, 2130969463, 2130969466, 2130969732};
    public static int[] attrIdsS7 = new int[] {16842964, 2130968659, 2130968660};
    /**
     * Single element; the same id opens attrIdsP1, attrIdsQ1, attrIdsS1, attrIdsUpper_X1 and
     * attrIdsB5.
     */
    public static int[] attrIdsT7 = new int[] {16842948};
    /**
     * Three ascending ids; its middle entry 16842994 also opens attrIdsG.
     */
    public static int[] attrIdsU7 = new int[] {16842960, 16842994, 16842995};
}

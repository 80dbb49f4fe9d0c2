/*
 * Builds textured sprites for a building's physics cubes and keeps those sprites following the
 * cubes. The constructor picks one atlas region by graphicCode. generateBinding then cuts that
 * region into sprites and fills spriteVisible with true. spriteStatusCheck later copies each
 * mapped cube's position and angle onto its sprite and clears the flag of any cube whose
 * isActive() is false. spriteArray and spriteVisible are index-aligned state shared by the
 * generate and status methods, so the order in which a generator appends sprites must match the
 * cube-to-sprite index arithmetic of the status case for the same code. Codes 0 and 1 use
 * hand-written cutting and tracking, while codes 2–116 go through generateTextureBox and
 * textureBoxStatusCheck, which both use a scale of 150 texture pixels per world unit.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class BuildingGraphicsHandler {
   /**
    * Building whose cube array, cube counts and cube size feed every generator and status check.
    * Its game.levelCreator.levelAtlas must already be loaded when the constructor runs.
    */
   Building targetBuilding;
    /**
     * Sprites in creation order. The status methods reach them only by index, so this order is the
     * contract between each generateTypeN and its matching status case. Nothing in this class
     * clears the array, so a second generateBinding call appends a second set after the first.
     */
    Array<Sprite> spriteArray;
    /**
     * Chooses the atlas region in the constructor and the generator and status case later. All
     * three switches handle codes 0–116.
     */
    int  graphicCode;
    /**
     * Whole atlas region for this building. Generators cut sub-regions from it by pixel offsets
     * measured from its top-left corner.
     */
    TextureRegion textureRegion;
    /**
     * One flag per sprite at the same index. Generators set every flag to true, and status checks
     * only turn a flag false when its cube reports isActive() false. Nothing in this class sets a
     * flag back to true except a fresh generator call.
     */
    boolean[] spriteVisible;
    /**
     * Only stores the code and the building and resolves the region. Sprites are built later by
     * generateBinding, so spriteVisible stays null until then.
     */
    public BuildingGraphicsHandler(int grapicCode, Building building){
        this.graphicCode=grapicCode;
        targetBuilding=building;
        spriteArray=new Array<Sprite>();
        // Codes 0–3 look up named regions. Codes 4–116 use the code itself as the region name,
        // padded to two digits below 10: code 7 looks up "07" and code 116 looks up "116".
        // TextureAtlas.findRegion returns null for a name the atlas lacks, and the generators then
        // read that null region.
        switch(graphicCode){
            case 0:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("s-building");
                break;
            case 1:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("restaurant");
                break;
            case 2:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("shortpurple");
                break;
            case 3:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("tallpurple");
                break;
            case 4:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("04");
                break;
            case 5:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("05");
                break;
            case 6:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("06");
                break;
            case 7:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("07");
                break;
            case 8:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("08");
                break;
            case 9:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("09");
                break;
            case 10:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("10");
                break;
            case 11:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("11");
                break;
            case 12:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("12");
                break;
            case 13:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("13");
                break;
            case 14:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("14");
                break;
            case 15:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("15");
                break;
            case 16:
                textureRegion=building.game.levelCreator.levelAtlas.findRegion("16");
                break;
            case 17:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("17");
                break;
            case 18:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("18");
                break;
            case 19:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("19");
                break;
            case 20:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("20");
                break;
            case 21:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("21");
                break;
            case 22:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("22");
                break;
            case 23:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("23");
                break;
            case 24:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("24");
                break;
            case 25:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("25");
                break;
            case 26:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("26");
                break;
            case 27:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("27");
                break;
            case 28:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("28");
                break;
            case 29:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("29");
                break;
            case 30:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("30");
                break;
            case 31:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("31");
                break;
            case 32:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("32");
                break;
            case 33:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("33");
                break;
            case 34:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("34");
                break;
            case 35:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("35");
                break;
            case 36:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("36");
                break;
            case 37:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("37");
                break;
            case 38:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("38");
                break;
            case 39:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("39");
                break;
            case 40:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("40");
                break;
            case 41:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("41");
                break;
            case 42:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("42");
                break;
            case 43:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("43");
                break;
            case 44:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("44");
                break;
            case 45:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("45");
                break;
            case 46:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("46");
                break;
            case 47:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("47");
                break;
            case 48:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("48");
                break;
            case 49:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("49");
                break;
            case 50:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("50");
                break;
            case 51:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("51");
                break;
            case 52:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("52");
                break;
            case 53:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("53");
                break;
            case 54:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("54");
                break;
            case 55:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("55");
                break;
            case 56:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("56");
                break;
            case 57:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("57");
                break;
            case 58:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("58");
                break;
            case 59:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("59");
                break;
            case 60:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("60");
                break;
            case 61:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("61");
                break;
            case 62:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("62");
                break;
            case 63:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("63");
                break;
            case 64:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("64");
                break;
            case 65:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("65");
                break;
            case 66:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("66");
                break;
            case 67:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("67");
                break;
            case 68:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("68");
                break;
            case 69:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("69");
                break;
            case 70:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("70");
                break;
            case 71:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("71");
                break;
            case 72:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("72");
                break;
            case 73:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("73");
                break;
            case 74:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("74");
                break;
            case 75:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("75");
                break;
            case 76:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("76");
                break;
            case 77:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("77");
                break;
            case 78:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("78");
                break;
            case 79:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("79");
                break;
            case 80:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("80");
                break;
            case 81:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("81");
                break;
            case 82:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("82");
                break;
            case 83:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("83");
                break;
            case 84:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("84");
                break;
            case 85:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("85");
                break;
            case 86:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("86");
                break;
            case 87:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("87");
                break;
            case 88:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("88");
                break;
            case 89:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("89");
                break;
            case 90:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("90");
                break;
            case 91:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("91");
                break;
            case 92:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("92");
                break;
            case 93:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("93");
                break;
            case 94:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("94");
                break;
            case 95:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("95");
                break;
            case 96:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("96");
                break;
            case 97:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("97");
                break;
            case 98:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("98");
                break;
            case 99:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("99");
                break;
            case 100:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("100");
                break;
            case 101:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("101");
                break;
            case 102:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("102");
                break;
            case 103:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("103");
                break;
            case 104:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("104");
                break;
            case 105:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("105");
                break;
            case 106:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("106");
                break;
            case 107:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("107");
                break;
            case 108:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("108");
                break;
            case 109:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("109");
                break;
            case 110:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("110");
                break;
            case 111:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("111");
                break;
            case 112:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("112");
                break;
            case 113:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("113");
                break;
            case 114:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("114");
                break;
            case 115:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("115");
                break;
            case 116:
                textureRegion= building.game.levelCreator.levelAtlas.findRegion("116");
                break;


            // assert only throws when the JVM runs with assertions enabled. Otherwise the
            // constructor returns with textureRegion still null.
            default:
                assert(false);

        }

    }
    /**
     * Builds spriteVisible and spriteArray for this graphicCode. Call it once per handler, after
     * construction and before spriteStatusCheck, since the status checks index both arrays and
     * fail if they are still empty or null.
     */
    public void generateBinding(){
        // Each code runs exactly one generator. The generators for codes 2–116 size spriteVisible
        // with a fixed literal, while codes 0 and 1 size it from targetBuilding.cubeNumber.
        switch(graphicCode){
            case 0:
                generateType0();
                break;
            case 1:
                generateType1();
                break;
            case 2:
                generateType2();
                break;
            case 3:
                generateType3();
                break;
            case 4:
                generateType4();
                break;
            case 5:
                generateType5();
                break;
            case 6:
                generateType6();
                break;
            case 7:
                generateType7();
                break;
            case 8:
                generateType8();
                break;
            case 9:
                generateType9();
                break;
            case 10:
                generateType10();
                break;
            case 11:
                generateType11();
                break;
            case 12:
                generateType12();
                break;
            case 13:
                generateType13();
                break;
            case 14:
                generateType14();
                break;
            case 15:
                generateType15();
                break;
            case 16:
                generateType16();
                break;
            case 17:
                generateType17();
                break;
            case 18:
                generateType18();
                break;
            case 19:
                generateType19();
                break;
            case 20:
                generateType20();
                break;
            case 21:
                generateType21();
                break;
            case 22:
                generateType22();
                break;
            case 23:
                generateType23();
                break;
            case 24:
                generateType24();
                break;
            case 25:
                generateType25();
                break;
            case 26:
                generateType26();
                break;
            case 27:
                generateType27();
                break;
            case 28:
                generateType28();
                break;
            case 29:
                generateType29();
                break;
            case 30:
                generateType30();
                break;
            case 31:
                generateType31();
                break;
            case 32:
                generateType32();
                break;
            case 33:
                generateType33();
                break;
            case 34:
                generateType34();
                break;
            case 35:
                generateType35();
                break;
            case 36:
                generateType36();
                break;
            case 37:
                generateType37();
                break;
            case 38:
                generateType38();
                break;
            case 39:
                generateType39();
                break;
            case 40:
                generateType40();
                break;
            case 41:
                generateType41();
                break;
            case 42:
                generateType42();
                break;
            case 43:
                generateType43();
                break;
            case 44:
                generateType44();
                break;
            case 45:
                generateType45();
                break;
            case 46:
                generateType46();
                break;
            case 47:
                generateType47();
                break;
            case 48:
                generateType48();
                break;
            case 49:
                generateType49();
                break;
            case 50:
                generateType50();
                break;
            case 51:
                generateType51();
                break;
            case 52:
                generateType52();
                break;
            case 53:
                generateType53();
                break;
            case 54:
                generateType54();
                break;
            case 55:
                generateType55();
                break;
            case 56:
                generateType56();
                break;
            case 57:
                generateType57();
                break;
            case 58:
                generateType58();
                break;
            case 59:
                generateType59();
                break;
            case 60:
                generateType60();
                break;
            case 61:
                generateType61();
                break;
            case 62:
                generateType62();
                break;
            case 63:
                generateType63();
                break;
            case 64:
                generateType64();
                break;
            case 65:
                generateType65();
                break;
            case 66:
                generateType66();
                break;
            case 67:
                generateType67();
                break;
            case 68:
                generateType68();
                break;
            case 69:
                generateType69();
                break;
            case 70:
                generateType70();
                break;
            case 71:
                generateType71();
                break;
            case 72:
                generateType72();
                break;
            case 73:
                generateType73();
                break;
            case 74:
                generateType74();
                break;
            case 75:
                generateType75();
                break;
            case 76:
                generateType76();
                break;
            case 77:
                generateType77();
                break;
            case 78:
                generateType78();
                break;
            case 79:
                generateType79();
                break;
            case 80:
                generateType80();
                break;
            case 81:
                generateType81();
                break;
            case 82:
                generateType82();
                break;
            case 83:
                generateType83();
                break;
            case 84:
                generateType84();
                break;
            case 85:
                generateType85();
                break;
            case 86:
                generateType86();
                break;
            case 87:
                generateType87();
                break;
            case 88:
                generateType88();
                break;
            case 89:
                generateType89();
                break;
            case 90:
                generateType90();
                break;
            case 91:
                generateType91();
                break;
            case 92:
                generateType92();
                break;
            case 93:
                generateType93();
                break;
            case 94:
                generateType94();
                break;
            case 95:
                generateType95();
                break;
            case 96:
                generateType96();
                break;
            case 97:
                generateType97();
                break;
            case 98:
                generateType98();
                break;
            case 99:
                generateType99();
                break;
            case 100:
                generateType100();
                break;
            case 101:
                generateType101();
                break;
            case 102:
                generateType102();
                break;
            case 103:
                generateType103();
                break;
            case 104:
                generateType104();
                break;
            case 105:
                generateType105();
                break;
            case 106:
                generateType106();
                break;
            case 107:
                generateType107();
                break;
            case 108:
                generateType108();
                break;
            case 109:
                generateType109();
                break;
            case 110:
                generateType110();
                break;
            case 111:
                generateType111();
                break;
            case 112:
                generateType112();
                break;
            case 113:
                generateType113();
                break;
            case 114:
                generateType114();
                break;
            case 115:
                generateType115();
                break;
            case 116:
                generateType116();
                break;


            // As in the constructor, an unknown code passes without effect unless assertions are
            // enabled, and spriteVisible stays null.
            default:
                assert(false);

        }

    }
    /**
     * Moves and rotates sprites to match their cubes for the current graphicCode. Codes 0 and 1
     * delegate to their own methods. Every other code calls textureBoxStatusCheck once per box
     * with these arguments: first cube, cube count, left margin, cube width, cube height, cubes
     * per row and base, where base is how far cube indices run ahead of sprite indices. It creates
     * nothing, so generateBinding must have run first.
     */
    public void spriteStatusCheck(){
        switch(graphicCode){
            case 0:
                type0StatusCheck();
                break;
            case 1:
                type1StatusCheck();
                break;
            case 2:
                // Type 2 has four boxes and base 4, so cubes 0–3 have no sprite. Cubes 4–11 drive
                // sprites 0–7 (4 by 2), cubes 12–23 drive sprites 8–19 (3 by 4), cube 24 drives
                // sprite 20 and cube 25 drives sprite 21. That is 22 in all, matching
                // spriteVisible.
                textureBoxStatusCheck(4,8,1,62.0f,66.0f,4,4);
                textureBoxStatusCheck(12,12,0,96.0f,94.0f,3,4);
                textureBoxStatusCheck(24,1,0,197.0f,28.0f,1,4);
                textureBoxStatusCheck(25,1,11,92.0f,76.0f,1,4);

                break;
            case 3:
                // Same layout as type 2 with a five-row middle box. Cubes 4–11 map to sprites 0–7,
                // cubes 12–26 to 8–22, cube 27 to 23 and cube 28 to 24, which is 25 sprites.
                textureBoxStatusCheck(4,8,1,62.0f,66.0f,4,4);
                textureBoxStatusCheck(12,15,0,96.0f,106.0f,3,4);
                textureBoxStatusCheck(27,1,0,197.0f,28.0f,1,4);
                textureBoxStatusCheck(28,1,11,92.0f,76.0f,1,4);
            break;
            case 4:
                // In single-box codes the start index, the base and the row width are equal, so
                // sprite k follows cube k plus the row width. Here cubes 4–19 drive sprites 0–15.
                textureBoxStatusCheck(4,16,0,50.0f,63.0f,4,4);
                break;
            case 5:
                textureBoxStatusCheck(4,24,0,50.0f,62.0f,4,4);
                break;
            case 6:
                textureBoxStatusCheck(4,32,0,50.0f,62.0f,4,4);
                break;
            case 7:
                // Eight cubes per row: cubes 8–63 map to sprites 0–55, filling the 56 flags that
                // generateType7 allocates.
                textureBoxStatusCheck(8,56,2,66.0f,61.0f,8,8);
                break;
            case 8:
                // The 4-wide box maps cubes 4–27 to sprites 0–23. The 3-wide box then continues at
                // cube 28 with the same base 4, so cubes 28–42 land on sprites 24–38, 39 in all.
                textureBoxStatusCheck(4,24,1,58.0f,50.0f,4,4);
                textureBoxStatusCheck(28,15,2,50.0f,52.0f,3,4);
                break;
            case 9:
                // left 8 matches the 8-pixel left margin that generateType9 cut into its
                // first-column sprites. Row-start sprites are therefore pushed a further 8/150
                // world units left, so their origin still lands on the cube.
                textureBoxStatusCheck(4,16,8,55.0f,50.0f,4,4);
                break;
            case 10:
                textureBoxStatusCheck(4,24,8,55.0f,51.0f,4,4);
                break;
            case 11:
                textureBoxStatusCheck(4,20,8,55.0f,58.0f,4,4);
                break;
            case 12:
                textureBoxStatusCheck(4,28,8,55.0f,57.0f,4,4);
                break;
            case 13:
                textureBoxStatusCheck(4,28,47,66.0f,67.0f,4,4);
                break;
            case 14:
                textureBoxStatusCheck(4,36,47,66.0f,67.0f,4,4);
                break;
            case 15:
                textureBoxStatusCheck(4,32,3,55.0f,64.0f,4,4);
                break;
            case 16:
                textureBoxStatusCheck(6,48,3,68.0f,64.0f,6,6);
                break;
            case 17:
                // Nine cubes per row: cubes 9–71 drive sprites 0–62.
                textureBoxStatusCheck(9,63,8,64.0f,64.0f,9,9);
                break;
            case 18:
                // Cubes 10–89 drive sprites 0–79. left 10 matches the ten-pixel left margin that
                // generateType18 cut into its first-column sprites.
                textureBoxStatusCheck(10,80,10,68.0f,65.0f,10,10);
                break;
            case 19:
                // The 9-wide box maps cubes 9–62 to sprites 0–53. Each 2-wide box after it has
                // four cubes, so cubes 63–66 reach sprites 54–57 and cubes 67–70 reach sprites
                // 58–61, all with base 9, for 62 sprites.
                textureBoxStatusCheck(9,54,3,65.0f,59.0f,9,9);
                textureBoxStatusCheck(63,4,14,61.0f,56.0f,2,9);
                textureBoxStatusCheck(67,4,14,61.0f,56.0f,2,9);
                 break;
            case 20:
                // Cubes 7–41 map to sprites 0–34, then the one-row 4-wide box maps cubes 42–45 to
                // sprites 35–38.
                textureBoxStatusCheck(7,35,3,63.0f,60.0f,7,7);
                textureBoxStatusCheck(42,4,3,64.0f,64.0f,4,7);
                 break;
            case 21:
                // Cubes 5–29 drive sprites 0–24.
                textureBoxStatusCheck(5,25,11,69.0f,61.0f,5,5);
                 break;
            case 22:
                // Cubes 7–34 map to sprites 0–27, and the 3-wide box continues with cubes 35–40 on
                // sprites 28–33.
                textureBoxStatusCheck(7,28,9,64.0f,54.0f,7,7);
                textureBoxStatusCheck(35,6,9,62.0f,56.0f,3,7);
                 break;
            case 23:
                textureBoxStatusCheck(7,35,9,64.0f,63.0f,7,7);
                 break;
            case 24:
                // Codes 24 to 29 share one layout: the twelve cubes 4–15 drive sprites 0–11, with
                // a 5-pixel left margin.
                textureBoxStatusCheck(4,12,5,63.0f,52.0f,4,4);
                 break;
            case 25:
                textureBoxStatusCheck(4,12,5,63.0f,52.0f,4,4);
                 break;
            case 26:
                textureBoxStatusCheck(4,12,5,63.0f,52.0f,4,4);
                 break;
            case 27:
                textureBoxStatusCheck(4,12,5,63.0f,52.0f,4,4);
                 break;
            case 28:
                textureBoxStatusCheck(4,12,5,63.0f,52.0f,4,4);
                 break;
            case 29:
                textureBoxStatusCheck(4,12,5,63.0f,52.0f,4,4);
                 break;
            case 30:
                // All three boxes use base 10. Cubes 10–39 go to sprites 0–29 in rows of 10, cubes
                // 40–63 to sprites 30–53 in rows of 8, and cubes 64–87 to sprites 54–77 in rows of
                // 4. The rownumber argument only decides which cubes count as row starts and take
                // the left offset.
                textureBoxStatusCheck(10,30,18,64.0f,62.0f,10,10);
                textureBoxStatusCheck(40,24,18,68.0f,63.0f,8,10);
                textureBoxStatusCheck(64,24,18,70.0f,63.0f,4,10);
                 break;
            case 31:
                // Cubes 9–62 drive sprites 0–53, then a one-wide box of cubes 63–65 drives sprites
                // 54–56. With rownumber 1 every cube in that box is a row start and takes the
                // 7-pixel left shift.
                textureBoxStatusCheck(9,54,8,66.0f,62.0f,9,9);
                textureBoxStatusCheck(63,3,7,77.0f,61.0f,1,9);
                 break;
            case 32:
                // The 8-wide box maps cubes 8–55 to sprites 0–47. Cubes 56–57 follow on sprites
                // 48–49 and cubes 58–60 on sprites 50–52.
                textureBoxStatusCheck(8,48,0,66.0f,62.0f,8,8);
                textureBoxStatusCheck(56,2,0,78.0f,41.0f,2,8);
                textureBoxStatusCheck(58,3,10,70.0f,40.0f,3,8);

                break;
            case 33:
                // Cubes 13–90 reach sprites 0–77, cubes 91–108 reach sprites 78–95 in rows of 9,
                // and cubes 109–124 reach sprites 96–111 in rows of 4.
                textureBoxStatusCheck(13,78,0,76.0f,64.0f,13,13);
                textureBoxStatusCheck(91,18,0,62.0f,46.0f,9,13);
                textureBoxStatusCheck(109,16,11,56.0f,68.0f,4,13);

                break;
            case 34:
                // Cubes 5–39 drive sprites 0–34.
                textureBoxStatusCheck(5,35,2,66.0f,63.0f,5,5);
                break;
            case 35:
                textureBoxStatusCheck(7,49,3,61.0f,63.0f,7,7);
                break;
            case 36:
                // Three cubes per row and 30 cubes: cubes 3–32 drive sprites 0–29.
                textureBoxStatusCheck(3,30,3,66.0f,65.0f,3,3);
                break;
            case 37:
                textureBoxStatusCheck(4,40,4,65.0f,66.0f,4,4);
                break;
            case 38:
                textureBoxStatusCheck(5,60,2,63.0f,62.0f,5,5);
                break;
            case 39:
                textureBoxStatusCheck(4,40,11,71.0f,77.0f,4,4);
                ;break;
            case 40:
                // Cubes 6–65 drive sprites 0–59, and the 4-wide box continues with cubes 66–73 on
                // sprites 60–67.
                textureBoxStatusCheck(6,60,0,65.0f,57.0f,6,6);
                textureBoxStatusCheck(66,8,6,61.0f,59.0f,4,6);
                 ;break;
            case 41:
                // Codes 41 and 47 make the same call: cubes 10–69 drive sprites 0–59.
                textureBoxStatusCheck(10,60,10,63.0f,64.0f,10,10);
                ;break;
            case 42:
                // Codes 42 and 43 share this call, and codes 44 to 46 share the one after,
                // matching their identical generators.
                textureBoxStatusCheck(3,21,1,57.0f,70.0f,3,3);
                ;break;
            case 43:
                textureBoxStatusCheck(3,21,1,57.0f,70.0f,3,3);
                ;break;
            case 44:
                textureBoxStatusCheck(3,18,6,69.0f,65.0f,3,3);
                ;break;
            case 45:
                textureBoxStatusCheck(3,18,6,69.0f,65.0f,3,3);
                ;break;
            case 46:
                textureBoxStatusCheck(3,18,6,69.0f,65.0f,3,3);
                ;break;
            case 47:
                textureBoxStatusCheck(10,60,10,63.0f,64.0f,10,10);
                ;break;
            case 48:
                textureBoxStatusCheck(4,24,1,55.0f,56.0f,4,4);
                ;break;
            case 49:
                textureBoxStatusCheck(4,24,1,55.0f,56.0f,4,4);
                ;break;
            case 50:
                textureBoxStatusCheck(4,20,0,66.0f,68.0f,4,4);
                ;break;
            case 51:
                textureBoxStatusCheck(5,45,6,67.0f,68.0f,5,5);
                ;break;
            case 52:
                textureBoxStatusCheck(6,48,5,62.0f,68.0f,6,6);
                ;break;
            case 53:
                // Cubes 6–35 drive sprites 0–29, and the 5-wide box maps cubes 36–45 to sprites
                // 30–39.
                textureBoxStatusCheck(6,30,14,63.0f,61.0f,6,6);
                textureBoxStatusCheck(36,10,8,58.0f,50.0f,5,6);
                ;break;
            case 54:
                textureBoxStatusCheck(6,30,16,62.0f,62.0f,6,6);
                ;break;
            case 55:
                // Cubes 6–53 drive sprites 0–47 and cubes 54–63 drive sprites 48–57.
                textureBoxStatusCheck(6,48,16,62.0f,66.0f,6,6);
                textureBoxStatusCheck(54,10,8,58.0f,50.0f,5,6);
                ;break;
            case 56:
                textureBoxStatusCheck(5,25,5,67.0f,66.0f,5,5);
                ;break;
            case 57:
                textureBoxStatusCheck(9,45,20,63.0f,71.0f,9,9);
                ;break;
            case 58:
                textureBoxStatusCheck(6,30,9,61.0f,58.0f,6,6);
                ;break;
            case 59:
                textureBoxStatusCheck(9,45,9,64.0f,58.0f,9,9);
                ;break;
            case 60:
                // Cubes 8–39 drive sprites 0–31, then cubes 40–49 drive sprites 32–41.
                textureBoxStatusCheck(8,32,15,51.0f,65.0f,8,8);
                textureBoxStatusCheck(40,10,13,64.0f,69.0f,5,8);
                ;break;
            case 61:
                textureBoxStatusCheck(5,20,11,60.0f,65.0f,5,5);
                ;break;
            case 62:
                textureBoxStatusCheck(6,24,14,68.0f,65.0f,6,6);
                ;break;
            case 63:
                textureBoxStatusCheck(3,12,6,60.0f,65.0f,3,3);
                ;break;
            case 64:
                // Codes 64 to 66 share this call. The 28-pixel left margin is the one their
                // generators gave the first-column sprites.
                textureBoxStatusCheck(3,24,28,52.0f,65.0f,3,3);
                ;break;
            case 65:
                textureBoxStatusCheck(3,24,28,52.0f,65.0f,3,3);
                ;break;
            case 66:
                textureBoxStatusCheck(3,24,28,52.0f,65.0f,3,3);
                ;break;
            case 67:
                textureBoxStatusCheck(7,42,13,65.0f,66.0f,7,7);
                ;break;
            case 68:
                // Cubes 4–23 drive sprites 0–19, and cubes 24–26 drive sprites 20–22.
                textureBoxStatusCheck(4,20,9,68.0f,65.0f,4,4);
                textureBoxStatusCheck(24,3,1,57.0f,59.0f,3,4);
                ;break;
            case 69:
                textureBoxStatusCheck(7,42,13,61.0f,63.0f,7,7);
                ;break;
            case 70:
                textureBoxStatusCheck(3,33,7,65.0f,65.0f,3,3);
                ;break;
            case 71:
                // Codes 71 to 73 each end with a two-cube box. Here cubes 4–31 map to sprites 0–27
                // and cubes 32–33 to sprites 28–29.
                textureBoxStatusCheck(4,28,0,64.0f,71.0f,4,4);
                textureBoxStatusCheck(32,2,0,64.0f,68.0f,2,4);
                ;break;
            case 72:
                textureBoxStatusCheck(4,32,0,64.0f,75.0f,4,4);
                textureBoxStatusCheck(36,2,0,64.0f,68.0f,2,4);
                ;break;
            case 73:
                textureBoxStatusCheck(4,24,0,64.0f,55.0f,4,4);
                textureBoxStatusCheck(28,2,0,64.0f,68.0f,2,4);
                ;break;
            case 74:
                // Codes 74 to 76: cubes 3–11 drive sprites 0–8.
                textureBoxStatusCheck(3,9,9,50.0f,50.0f,3,3);
                ;break;
            case 75:
                textureBoxStatusCheck(3,9,9,50.0f,50.0f,3,3);
                ;break;
            case 76:
                textureBoxStatusCheck(3,9,9,50.0f,50.0f,3,3);
                ;break;
            case 77:
                textureBoxStatusCheck(4,32,0,65.0f,70.0f,4,4);
                ;break;
            case 78:
                textureBoxStatusCheck(4,32,0,65.0f,70.0f,4,4);
                ;break;
            case 79:
                textureBoxStatusCheck(4,32,0,53.0f,61.0f,4,4);
                ;break;
            case 80:
                // Cubes 4–31 drive sprites 0–27, and cubes 32–33 drive sprites 28–29.
                textureBoxStatusCheck(4,28,0,53.0f,62.0f,4,4);
                textureBoxStatusCheck(32,2,0,59.0f,56.0f,2,4);
                ;break;
            case 81:
                textureBoxStatusCheck(4,32,0,53.0f,61.0f,4,4);
                ;break;

            case 82:
                // Cubes 4–31 drive sprites 0–27, and the three-wide top box maps cubes 32–34 to
                // sprites 28–30.
                textureBoxStatusCheck(4,28,0,53.0f,62.0f,4,4);
                textureBoxStatusCheck(32,3,0,57.0f,63.0f,3,4);
                ;break;
            case 83:
                // The second box has six cubes in rows of three, so cubes 32–37 drive sprites
                // 28–33.
                textureBoxStatusCheck(4,28,0,53.0f,62.0f,4,4);
                textureBoxStatusCheck(32,6,30,50.0f,44.0f,3,4);
                ;break;
            case 84:
                // Nine cubes per row: cubes 9–80 drive sprites 0–71.
                textureBoxStatusCheck(9,72,2,72.0f,75.0f,9,9);
                ;break;
            case 85:
                textureBoxStatusCheck(4,20,4,54.0f,55.0f,4,4);
                ;break;
            case 86:
                textureBoxStatusCheck(4,20,4,54.0f,55.0f,4,4);
                ;break;
            case 87:
                // Codes 87 and 88: cubes 3–26 drive sprites 0–23, then cubes 27–30 drive sprites
                // 24–27 in rows of two.
                textureBoxStatusCheck(3,24,0,69.0f,67.0f,3,3);
                textureBoxStatusCheck(27,4,15,60.0f,60.0f,2,3);
                ;break;
            case 88:
                textureBoxStatusCheck(3,24,0,69.0f,67.0f,3,3);
                textureBoxStatusCheck(27,4,15,60.0f,60.0f,2,3);
                ;break;
            case 89:
                textureBoxStatusCheck(4,40,1,59.0f,62.0f,4,4);
                ;break;
            case 90:
                // Cubes 4–35 drive sprites 0–31, and cubes 36–37 drive sprites 32–33.
                textureBoxStatusCheck(4,32,1,58.0f,55.0f,4,4);
                textureBoxStatusCheck(36,2,0,51.0f,39.0f,2,4);
                ;break;
            case 91:
                // Cubes 4–23 drive sprites 0–19, and cubes 24–25 drive sprites 20–21.
                textureBoxStatusCheck(4,20,1,58.0f,62.0f,4,4);
                textureBoxStatusCheck(24,2,0,51.0f,39.0f,2,4);
                ;break;
            case 92:
                textureBoxStatusCheck(3,21,0,63.0f,66.0f,3,3);
                ;break;
            case 93:
                textureBoxStatusCheck(3,21,0,63.0f,66.0f,3,3);
                ;break;
            case 94:
                // Cubes 5–54 drive sprites 0–49, and cubes 55–56 drive sprites 50–51.
                textureBoxStatusCheck(5,50,14,60.0f,66.0f,5,5);
                textureBoxStatusCheck(55,2,0,57.0f,39.0f,2,5);
                ;break;
            case 95:
                textureBoxStatusCheck(5,35,9,60.0f,61.0f,5,5);
                ;break;
            case 96:
                textureBoxStatusCheck(3,21,7,67.0f,70.0f,3,3);
                ;break;
            case 97:
                textureBoxStatusCheck(6,30,0,61.0f,65.0f,6,6);
                ;break;
            case 98:
                textureBoxStatusCheck(3,30,0,67.0f,61.0f,3,3);
                ;break;
            case 99:
                // Cubes 4–47 drive sprites 0–43, and cubes 48–49 drive sprites 44–45.
                textureBoxStatusCheck(4,44,0,62.0f,62.0f,4,4);
                textureBoxStatusCheck(48,2,0,45.0f,37.0f,2,4);
                ;break;
            case 100:
                textureBoxStatusCheck(5,25,7,60.0f,60.0f,5,5);
                ;break;
            case 101:
                // Cubes 4–35 drive sprites 0–31, and cubes 36–37 drive sprites 32–33.
                textureBoxStatusCheck(4,32,0,62.0f,58.0f,4,4);
                textureBoxStatusCheck(36,2,0,45.0f,37.0f,2,4);
                ;break;
            case 102:
                textureBoxStatusCheck(4,36,6,54.0f,63.0f,4,4);
                ;break;
            case 103:
                textureBoxStatusCheck(4,32,5,54.0f,54.0f,4,4);
                ;break;
            case 104:
                textureBoxStatusCheck(4,24,0,54.0f,55.0f,4,4);
                ;break;
            case 105:
                textureBoxStatusCheck(4,36,0,54.0f,50.0f,4,4);
                ;break;
            case 106:
                textureBoxStatusCheck(7,49,0,68.0f,66.0f,7,7);
                ;break;
            case 107:
                // All three boxes use base 8. Cubes 8–31 go to sprites 0–23, cubes 32–49 to
                // sprites 24–41 in rows of 9, and cubes 50–55 to sprites 42–47.
                textureBoxStatusCheck(8,24,0,59.0f,61.0f,8,8);
                textureBoxStatusCheck(32,18,0,50.0f,50.0f,9,8);
                textureBoxStatusCheck(50,6,0,56.0f,66.0f,6,8);
                ;break;
            case 108:
                // Cubes 10–79 reach sprites 0–69. Two 2-wide boxes of eight cubes follow, cubes
                // 80–87 on sprites 70–77 and cubes 88–95 on sprites 78–85. Cubes 96–100 finish on
                // sprites 86–90.
                textureBoxStatusCheck(10,70,6,70.0f,62.0f,10,10);
                textureBoxStatusCheck(80,8,12,60.0f,60.0f,2,10);
                textureBoxStatusCheck(88,8,12,60.0f,60.0f,2,10);
                textureBoxStatusCheck(96,5,0,61.0f,69.0f,5,10);
                ;break;
            case 109:
                // Twenty cubes per row: cubes 20–179 drive sprites 0–159.
                textureBoxStatusCheck(20,160,17,64.0f,61.0f,20,20);

                ;break;
            case 110:
                // Cubes 10–59 drive sprites 0–49, cubes 60–113 drive 50–103 in rows of 9, cubes
                // 114–118 drive 104–108, and cubes 119–126 drive 109–116.
                textureBoxStatusCheck(10,50,20,62.0f,68.0f,10,10);
                textureBoxStatusCheck(60,54,13,60.0f,64.0f,9,10);
                textureBoxStatusCheck(114,5,1,71.0f,44.0f,5,10);
                textureBoxStatusCheck(119,8,0,61.0f,51.0f,4,10);
                ;break;
            case 111:
                textureBoxStatusCheck(4,28,0,62.0f,67.0f,4,4);
                ;break;
            case 112:
                textureBoxStatusCheck(4,40,4,70.0f,61.0f,4,4);
                ;break;
            case 113:
                textureBoxStatusCheck(4,28,0,62.0f,67.0f,4,4);
                ;break;
            case 114:
                textureBoxStatusCheck(4,12,9,60.0f,63.0f,4,4);
                ;break;
            case 115:
                // Base 2 here: cubes 2–7 drive sprites 0–5 and cubes 8–11 drive sprites 6–9.
                textureBoxStatusCheck(2,6,5,67.0f,71.0f,2,2);
                textureBoxStatusCheck(8,4,2,55.0f,58.0f,2,2);
                ;break;
            case 116:
                // Cubes 4–15 drive sprites 0–11, then cubes 16–21 drive sprites 12–17 in rows of
                // three.
                textureBoxStatusCheck(4,12,0,66.0f,67.0f,4,4);
                textureBoxStatusCheck(16,6,0,71.0f,71.0f,3,4);
                ;break;


            default:
                assert(false);

        }

    }
public void generateType0(){
    int rownumber=targetBuilding.CubeRowNumber;
    int columnNumber=targetBuilding.cubeCNumber;
    // One flag per cube. When rownumber is 4 and cubeNumber is a multiple of it, the four loops
    // below add exactly cubeNumber sprites, one per flag.
    spriteVisible=new boolean[targetBuilding.cubeNumber];
    for (int i=0;i<targetBuilding.cubeNumber;i++){
        spriteVisible[i]=true;
    }
    // Position-0 sprites, one per row. Rows 0–3 take 91-pixel strips at y 385, 295, 205 and 115,
    // stepping 90 so neighbouring strips share a pixel. Every later row reuses the 115-pixel piece
    // at y 0, which is 25 pixels taller.
    for (int i=0;i<targetBuilding.cubeNumber;i+=rownumber){
        if (i<rownumber*3+1) {
            TextureRegion cubeRegion = new TextureRegion();
            cubeRegion.setRegion(textureRegion, 0, 385 - i/rownumber * 90, 117, 91);
            Sprite cubeSprite = new Sprite(cubeRegion);
            // 14/150 of a world unit (0.093333334) of extra width on the left, plus 2/150 of
            // overlap, plus 1/150 of extra height. At the 150-pixels-per-unit scale used by
            // generateTextureBox these are 14, 2 and 1 pixels.
            cubeSprite.setSize(targetBuilding.cubeWidth + 0.093333334f + 0.013333333f, targetBuilding.cubeHeight + 0.0066666664f);
            // Half of cubeWidth+16/150 plus 6/150 gives cubeWidth/2 + 14/150, so the pivot sits on
            // the cube centre once setPosition subtracts the 14/150 left extra.
            float oX = cubeSprite.getWidth() / 2.0f + 0.046666667f - 0.0066666664f;
            // Removing half the one-pixel extra height leaves the origin cubeHeight/2 above the
            // bottom edge.
            float oY = cubeSprite.getHeight() / 2.0f - 0.0033333332f;
            cubeSprite.setOrigin(oX, oY);
            spriteArray.add(cubeSprite);
        }else{
            TextureRegion cubeRegion = new TextureRegion();
            cubeRegion.setRegion(textureRegion, 0, 0, 117, 115);
            Sprite cubeSprite = new Sprite(cubeRegion);
            // 25/150 extra height for the taller top piece. oY below subtracts half of it,
            // 12.5/150, keeping the origin at cubeHeight/2.
            cubeSprite.setSize(targetBuilding.cubeWidth + 0.093333334f + 0.013333333f, targetBuilding.cubeHeight + 0.16666667f);
            float oX = cubeSprite.getWidth() / 2.0f + 0.046666667f - 0.0066666664f;
            float oY = cubeSprite.getHeight() / 2.0f - 0.083333336f;
            cubeSprite.setOrigin(oX, oY);
            spriteArray.add(cubeSprite);
        }
    }
    // Starts at cube rownumber, so cube (k+1)*rownumber places sprite k and cubes 0 to rownumber-1
    // get no sprite. With rownumber 4, cube 4 places sprite 0 and cube 8 places sprite 1. The loop
    // reads cubeArray up to index cubeNumber+rownumber-1.
    for (int i=rownumber;i<targetBuilding.cubeNumber+rownumber;i+=rownumber){
        Vector2 position=targetBuilding.cubeArray.get(i).getPosition();
        // Lower-left corner is the cube centre minus half a cube and minus the 14/150 left extra.
        // Together with the origin set above, the pivot lands on the cube centre.
        spriteArray.get(i/rownumber-1).setPosition(position.x-targetBuilding.cubeWidth/2.0f-0.093333334f,position.y-targetBuilding.cubeHeight/2.0f);
    }
    // Position-1 sprites, cut from x 115 and 103 pixels wide. The test i < 3*rownumber+2 again
    // means rows 0–3 get strips.
    for (int i=1;i<targetBuilding.cubeNumber;i+=rownumber){
        if (i<rownumber*3+2){
            TextureRegion cubeRegion=new TextureRegion();
            cubeRegion.setRegion(textureRegion,115,385-(i-1)/rownumber*90,103,91);
            Sprite cubeSprite=new Sprite(cubeRegion);
            // Only the 2/150 overlap is added across. oX removes half of it, so the origin is at
            // cubeWidth/2.
            cubeSprite.setSize(targetBuilding.cubeWidth+0.013333333f,targetBuilding.cubeHeight+0.0066666664f);
            float oX= cubeSprite.getWidth()/2.0f-0.0066666664f;
            float oY= cubeSprite.getHeight()/2.0f-0.0033333332f;
            cubeSprite.setOrigin(oX,oY);
            spriteArray.add(cubeSprite);
        }else{
            TextureRegion cubeRegion=new TextureRegion();
            cubeRegion.setRegion(textureRegion,115,0,103,115);
            Sprite cubeSprite=new Sprite(cubeRegion);
            cubeSprite.setSize(targetBuilding.cubeWidth+0.013333333f,targetBuilding.cubeHeight+0.16666667f);
            float oX= cubeSprite.getWidth()/2.0f-0.0066666664f;
            float oY= cubeSprite.getHeight()/2.0f-0.083333336f;
            cubeSprite.setOrigin(oX,oY);
            spriteArray.add(cubeSprite);
        }
    }
    // Position-1 sprites were appended after the position-0 block, so the first one is at index
    // columnNumber-1. This lines up with the append order only when the position-0 block holds
    // columnNumber-1 sprites, that is when cubeNumber is (columnNumber-1)*rownumber. Example:
    // rownumber 4, columnNumber 6 and cubeNumber 20 give five position-0 sprites, and cube 5 maps
    // to index 1+6-2 = 5.
    for (int i=rownumber+1;i<targetBuilding.cubeNumber+rownumber;i+=rownumber){
        Vector2 position=targetBuilding.cubeArray.get(i).getPosition();
        spriteArray.get((i-1)/rownumber+columnNumber-2).setPosition(position.x-targetBuilding.cubeWidth/2.0f,position.y-targetBuilding.cubeHeight/2.0f);
    }
    // Position-2 sprites, cut from x 216 with the same sizes as position 1.
    for (int i=2;i<targetBuilding.cubeNumber;i+=rownumber){
        if (i<rownumber*3+3){
            TextureRegion cubeRegion=new TextureRegion();
            cubeRegion.setRegion(textureRegion,216,385-(i-2)/rownumber*90,103,91);
            Sprite cubeSprite=new Sprite(cubeRegion);
            cubeSprite.setSize(targetBuilding.cubeWidth+0.013333333f,targetBuilding.cubeHeight+0.0066666664f);
            float oX= cubeSprite.getWidth()/2.0f-0.0066666664f;
            float oY= cubeSprite.getHeight()/2.0f-0.0033333332f;
            cubeSprite.setOrigin(oX,oY);
            spriteArray.add(cubeSprite);
        }else{
            TextureRegion cubeRegion=new TextureRegion();
            cubeRegion.setRegion(textureRegion,216,0,103,115);
            Sprite cubeSprite=new Sprite(cubeRegion);
            cubeSprite.setSize(targetBuilding.cubeWidth+0.013333333f,targetBuilding.cubeHeight+0.16666667f);
            float oX= cubeSprite.getWidth()/2.0f-0.0066666664f;
            float oY= cubeSprite.getHeight()/2.0f-0.083333336f;
            cubeSprite.setOrigin(oX,oY);
            spriteArray.add(cubeSprite);
        }
    }
    // This block starts at 2*(columnNumber-1): cube rownumber+2 gives columnNumber*2 + 1 - 3. With
    // rownumber 4 and columnNumber 6, cube 6 maps to sprite 10.
    for (int i=rownumber+2;i<targetBuilding.cubeNumber+rownumber;i+=rownumber){
        Vector2 position=targetBuilding.cubeArray.get(i).getPosition();
        spriteArray.get(columnNumber*2+(i-2)/rownumber-3).setPosition(position.x-targetBuilding.cubeWidth/2.0f,position.y-targetBuilding.cubeHeight/2.0f);
    }
    // Position-3 sprites, cut from x 317 and 115 wide. The 14/150 extra width sits on the right
    // here, so oX subtracts 7/150 to reach cubeWidth/2 and setPosition below needs no extra shift.
    for (int i=3;i<targetBuilding.cubeNumber;i+=rownumber){
        if (i<rownumber*3+4){
            TextureRegion cubeRegion=new TextureRegion();
            cubeRegion.setRegion(textureRegion,317,385-i/rownumber*90,115,91);
            Sprite cubeSprite=new Sprite(cubeRegion);
            cubeSprite.setSize(targetBuilding.cubeWidth+0.093333334f,targetBuilding.cubeHeight+0.0066666664f);
            float oX= cubeSprite.getWidth()/2.0f-0.046666667f;
            float oY= cubeSprite.getHeight()/2.0f-0.0033333332f;
            cubeSprite.setOrigin(oX,oY);
            spriteArray.add(cubeSprite);
        }else{
            TextureRegion cubeRegion=new TextureRegion();
            cubeRegion.setRegion(textureRegion,317,0,115,115);
            Sprite cubeSprite=new Sprite(cubeRegion);
            cubeSprite.setSize(targetBuilding.cubeWidth+0.093333334f,targetBuilding.cubeHeight+0.16666667f);
            float oX= cubeSprite.getWidth()/2.0f-0.046666667f;
            float oY= cubeSprite.getHeight()/2.0f-0.083333336f;
            cubeSprite.setOrigin(oX,oY);
            spriteArray.add(cubeSprite);
        }
    }
    // This block starts at 3*(columnNumber-1): cube rownumber+3 gives columnNumber*3 + 1 - 4,
    // which is 15 for columnNumber 6.
    for (int i=rownumber+3;i<targetBuilding.cubeNumber+rownumber;i+=rownumber){
        Vector2 position=targetBuilding.cubeArray.get(i).getPosition();
        spriteArray.get(columnNumber*3+(i-3)/rownumber-4).setPosition(position.x-targetBuilding.cubeWidth/2.0f,position.y-targetBuilding.cubeHeight/2.0f);
    }
}
/**
 * Code 0 tracking, using the same four index formulas as generateType0 but in reverse block order.
 * Each loop writes its own block, so the order does not change the result.
 */
public void type0StatusCheck(){
    int rownumber=targetBuilding.CubeRowNumber;
    int columnNumber=targetBuilding.cubeCNumber;
    // Used to convert a body angle to degrees as angle / PI * 180, so PI/2 becomes 90 for
    // Sprite.setRotation.
    float pie=(float)(Math.PI);
    Vector2 position;
    float rotation;
    for(int i=rownumber+3;i<targetBuilding.cubeNumber+rownumber;i+=rownumber){
         position=targetBuilding.cubeArray.get(i).getPosition();
         rotation=targetBuilding.cubeArray.get(i).getAngle()/pie*180.0f;
        spriteArray.get(columnNumber*3+(i-3)/rownumber-4).setPosition(position.x-targetBuilding.cubeWidth/2.0f,position.y-targetBuilding.cubeHeight/2.0f);
        spriteArray.get(columnNumber*3+(i-3)/rownumber-4).setRotation(rotation);
        // An inactive cube still moves its sprite, but its flag turns false and stays false.
        if (!targetBuilding.cubeArray.get(i).isActive()){
            spriteVisible[columnNumber*3+(i-3)/rownumber-4]=false;
        }
    }
    for(int i=rownumber+2;i<targetBuilding.cubeNumber+rownumber;i+=rownumber){
         position=targetBuilding.cubeArray.get(i).getPosition();
         rotation=targetBuilding.cubeArray.get(i).getAngle()/pie*180.0f;
        spriteArray.get(columnNumber*2+(i-2)/rownumber-3).setPosition(position.x-targetBuilding.cubeWidth/2.0f,position.y-targetBuilding.cubeHeight/2.0f);
        spriteArray.get(columnNumber*2+(i-2)/rownumber-3).setRotation(rotation);
        if (!targetBuilding.cubeArray.get(i).isActive()){
            spriteVisible[columnNumber*2+(i-2)/rownumber-3]=false;
        }
    }
    for(int i=rownumber+1;i<targetBuilding.cubeNumber+rownumber;i+=rownumber){
         position=targetBuilding.cubeArray.get(i).getPosition();
         rotation=targetBuilding.cubeArray.get(i).getAngle()/pie*180.0f;
        spriteArray.get((i-1)/rownumber+columnNumber-2).setPosition(position.x-targetBuilding.cubeWidth/2.0f,position.y-targetBuilding.cubeHeight/2.0f);
        spriteArray.get((i-1)/rownumber+columnNumber-2).setRotation(rotation);
        if (!targetBuilding.cubeArray.get(i).isActive()){
            spriteVisible[(i-1)/rownumber+columnNumber-2]=false;
        }
    }
    for (int i=rownumber;i<targetBuilding.cubeNumber+rownumber;i+=rownumber){
         position=targetBuilding.cubeArray.get(i).getPosition();
         rotation=targetBuilding.cubeArray.get(i).getAngle()/pie*180.0f;
        // Only position-0 sprites subtract the 14/150 left extra, matching the wider sprite and
        // the shifted origin from generateType0.
        spriteArray.get(i/rownumber-1).setPosition(position.x-targetBuilding.cubeWidth/2.0f-0.093333334f,position.y-targetBuilding.cubeHeight/2.0f);
        spriteArray.get(i/rownumber-1).setRotation(rotation);
       if (!targetBuilding.cubeArray.get(i).isActive()){
            spriteVisible[i/rownumber-1]=false;
        }
    }
}





/**
 * Code 1 is built in plain cube order rather than block by block, so cube index i gets sprite i,
 * and sprite i is later placed on cube i+rownumber. In-row position 0 is the wide left piece,
 * position 5 the right piece, and every other position a middle piece.
 */
public void generateType1(){
    int rownumber=targetBuilding.CubeRowNumber;
    spriteVisible=new boolean[targetBuilding.cubeNumber];
    for (int i=0;i<targetBuilding.cubeNumber;i++){
        spriteVisible[i]=true;
    }
    for (int i=0;i<targetBuilding.cubeNumber;i++){
        // Texture y is 75 minus 75 per row with rows counted as i/6, so row 0 reads y 75 and row 1
        // reads y 0. Dividing by 6 here and testing for 5 below agree with rownumber only when a
        // row holds six cubes.
        if (i%rownumber==0){
            TextureRegion cubeRegion=new TextureRegion();
            cubeRegion.setRegion(textureRegion,0,75-i/6*75,86,76);
            Sprite cubeSprite=new Sprite(cubeRegion);
            // Left piece: 7/150 extra on the left plus 2/150 of overlap. oX = half width + 3.5/150
            // - 1/150 = cubeWidth/2 + 7/150, which is the amount setPosition subtracts.
            cubeSprite.setSize(targetBuilding.cubeWidth+0.046666667f+0.013333333f,targetBuilding.cubeHeight+0.0066666664f);
            float oX= cubeSprite.getWidth()/2.0f+0.023333333f-0.0066666664f;
            float oY= cubeSprite.getHeight()/2.0f-0.0033333332f;
            cubeSprite.setOrigin(oX,oY);
            spriteArray.add(cubeSprite);
        }else if (i%rownumber==5){
            TextureRegion cubeRegion=new TextureRegion();
            // Right piece from x 392, 85 wide and exactly 75 high, so there is no vertical
            // overlap. (i-5)/6 gives its row.
            cubeRegion.setRegion(textureRegion,392,75-(i-5)/6*75,85,75);
            Sprite cubeSprite=new Sprite(cubeRegion);
            // 8/150 extra width on the right. oX removes half of it, leaving the origin at
            // cubeWidth/2.
            cubeSprite.setSize(targetBuilding.cubeWidth+0.05333333f,targetBuilding.cubeHeight);
            float oX= cubeSprite.getWidth()/2.0f-0.026666665f;
            float oY= cubeSprite.getHeight()/2.0f;
            cubeSprite.setOrigin(oX,oY);
            spriteArray.add(cubeSprite);

        }
        else {
            TextureRegion cubeRegion=new TextureRegion();
            // Middle pieces sit 77 pixels apart from x 84: in-row positions 1–4 give
            // (i-1)%rownumber of 0–3 and x 84, 161, 238 and 315. With six cubes per row, i = 9 is
            // position 3 in row 1, so it is cut at x 238, y 0.
            cubeRegion.setRegion(textureRegion,(i-1)%rownumber*77+84,75-i/6*75,79,76);
            Sprite cubeSprite=new Sprite(cubeRegion);
            cubeSprite.setSize(targetBuilding.cubeWidth+0.013333333f,targetBuilding.cubeHeight+0.0066666664f);
            float oX= cubeSprite.getWidth()/2.0f-0.0066666664f;
            float oY= cubeSprite.getHeight()/2.0f-0.0033333332f;
            cubeSprite.setOrigin(oX,oY);
            spriteArray.add(cubeSprite);
        }

    }
    // Cube i places sprite i-rownumber, so the first rownumber cubes have no sprite, and the loop
    // reads cubeArray up to index cubeNumber+rownumber-1. (i-rownumber)%rownumber equals
    // i%rownumber, so the test picks row starts.
    for(int i=rownumber;i<targetBuilding.cubeNumber+rownumber;i++){
        if ((i-rownumber)%rownumber==0){
            Vector2 position=targetBuilding.cubeArray.get(i).getPosition();
            // Row starts subtract the 7/150 left extra as well as half a cube.
            spriteArray.get(i-rownumber).setPosition(position.x-targetBuilding.cubeWidth/2.0f-0.046666667f,position.y-targetBuilding.cubeHeight/2.0f);
        }
        else {
            Vector2 position=targetBuilding.cubeArray.get(i).getPosition();
            spriteArray.get(i-rownumber).setPosition(position.x-targetBuilding.cubeWidth/2.0f,position.y-targetBuilding.cubeHeight/2.0f);
        }
    }

}
/**
 * Same mapping as the placement loop in generateType1, applied to each cube's current position and
 * its angle in degrees. Inactive cubes clear their sprite's flag.
 */
public void type1StatusCheck(){
    int rownumber=targetBuilding.CubeRowNumber;
    float pie=(float)(Math.PI);
    Vector2 position;
    float rotation;
    for(int i=rownumber;i<targetBuilding.cubeNumber+rownumber;i++){
        if ((i-rownumber)%rownumber==0){
            position=targetBuilding.cubeArray.get(i).getPosition();
            rotation=targetBuilding.cubeArray.get(i).getAngle()/pie*180.0f;
            spriteArray.get(i-rownumber).setPosition(position.x-targetBuilding.cubeWidth/2.0f-0.046666667f,position.y-targetBuilding.cubeHeight/2.0f);
            spriteArray.get(i-rownumber).setRotation(rotation);
            if (!targetBuilding.cubeArray.get(i).isActive()){
                spriteVisible[i-rownumber]=false;
            }
        }
        else {
            position=targetBuilding.cubeArray.get(i).getPosition();
            rotation=targetBuilding.cubeArray.get(i).getAngle()/pie*180.0f;
            spriteArray.get(i-rownumber).setPosition(position.x-targetBuilding.cubeWidth/2.0f,position.y-targetBuilding.cubeHeight/2.0f);
            spriteArray.get(i-rownumber).setRotation(rotation);
            if (!targetBuilding.cubeArray.get(i).isActive()){
                spriteVisible[i-rownumber]=false;
            }
        }
    }

}
/**
 * Builds 22 sprites from four slices: 4 per row by 2 rows (8), 3 per row by 4 rows (12), then two
 * single sprites. They are appended in that order so the start indices in the status case line up.
 */
public void generateType2(){
    spriteVisible=new boolean[22];
    for (int i=0;i<22;i++){
        spriteVisible[i]=true;
    }
    TextureRegion textureRegion1=new TextureRegion();
    // Sub-region offsets are relative to textureRegion's top-left corner, so each
    // generateTextureBox call sees only its own slice.
    textureRegion1.setRegion(textureRegion,20,452,250,132);
    generateTextureBox(textureRegion1,4,2,1,1,0,62.0f,66.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,0,76,289,376);
    generateTextureBox(textureRegion2,3,4,0,1,0,96.0f,94.0f,false);
    TextureRegion textureRegion3=new TextureRegion();
    textureRegion3.setRegion(textureRegion,0,48,197,28);
    // single=true takes the whole cubewidth+left+right by cubeHeight+top area as one sprite. Both
    // margins are 0 here, so the 197 by 28 slice is used whole.
    generateTextureBox(textureRegion3,1,1,0,0,0,197.0f,28.0f,true);
    TextureRegion textureRegion4=new TextureRegion();
    textureRegion4.setRegion(textureRegion,186,0,114,76);
    // Single sprite 92 wide plus an 11-pixel margin on each side, which is exactly the 114-pixel
    // width of the slice.
    generateTextureBox(textureRegion4,1,1,11,11,0,92.0f,76.0f,true);
}
/**
 * Like code 2, but the middle slice is cut as 5 rows of 3, giving 8 + 15 + 1 + 1 = 25 sprites.
 */
public void generateType3(){
    spriteVisible=new boolean[25];
    for (int i=0;i<25;i++){
        spriteVisible[i]=true;
    }
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,20,606,250,132);
    generateTextureBox(textureRegion1,4,2,1,1,0,62.0f,66.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,0,76,289,530);
    // Five rows of 106 pixels with a top of 0 fill the 530-pixel slice exactly, as four rows of 94
    // fill 376 in code 2.
    generateTextureBox(textureRegion2,3,5,0,1,0,96.0f,106.0f,false);
    TextureRegion textureRegion3=new TextureRegion();
    textureRegion3.setRegion(textureRegion,0,48,197,28);
    generateTextureBox(textureRegion3,1,1,0,0,0,197.0f,28.0f,true);
    TextureRegion textureRegion4=new TextureRegion();
    textureRegion4.setRegion(textureRegion,186,0,114,76);
    generateTextureBox(textureRegion4,1,1,11,11,0,92.0f,76.0f,true);
}
/**
 * One grid cut from the whole region, 4 per row and 4 rows: 16 sprites, with a 3-pixel top margin
 * on the top row.
 */
public void generateType4(){
    spriteVisible=new boolean[16];
    for (int i=0;i<16;i++){
        spriteVisible[i]=true;
    }
        // With 4 rows of 63 pixels, row 0 reads y 3 + 3*63 = 192, and the top row reads y 0 with
        // height 66.
        generateTextureBox(textureRegion,4,4,0,0,3,50.0f,63.0f,false);
}
/**
 * 4 per row, 6 rows: 24 sprites with a 2-pixel top margin.
 */
public void generateType5(){
    spriteVisible=new boolean[24];
    for (int i=0;i<24;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,4,6,0,0,2,50.0f,62.0f,false);
}
/**
 * 4 per row, 8 rows: 32 sprites.
 */
public void generateType6(){
    spriteVisible=new boolean[32];
    for (int i=0;i<32;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,4,8,0,0,4,50.0f,62.0f,false);
}
/**
 * 8 per row, 7 rows, with 2-pixel side margins and a 3-pixel top: 56 sprites.
 */
public void generateType7(){
    spriteVisible=new boolean[56];
    for (int i=0;i<56;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,8,7,2,2,3,67.0f,61.0f,false);
}
/**
 * Two grids in sprite order: 4 per row by 6 rows (24) from the left slice, then 3 per row by 5
 * rows (15) from the slice at x 249, 39 in all.
 */
public void generateType8(){
    spriteVisible=new boolean[39];
    for (int i=0;i<39;i++){
        spriteVisible[i]=true;
    }
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,0,248,305);
    generateTextureBox(textureRegion1,4,6,1,1,5,58.0f,50.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,249,27,164,305);
    generateTextureBox(textureRegion2,3,5,2,2,17,52.0f,52.0f,false);
}
/**
 * 4 by 4 with 8-pixel side margins and a 27-pixel top margin: 16 sprites.
 */
public void generateType9(){
    spriteVisible=new boolean[16];
    for (int i=0;i<16;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,4,4,8,8,27,55.0f,50.0f,false);
}
/**
 * 4 per row, 6 rows: 24 sprites.
 */
public void generateType10(){
    spriteVisible=new boolean[24];
    for (int i=0;i<24;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,4,6,8,8,27,55.0f,51.0f,false);
}
/**
 * 4 per row, 5 rows, with unequal margins of 8 pixels left and 6 right: 20 sprites.
 */
public void generateType11(){
    spriteVisible=new boolean[20];
    for (int i=0;i<20;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,4,5,8,6,25,55.0f,58.0f,false);
}
/**
 * 4 per row, 7 rows: 28 sprites.
 */
public void generateType12(){
    spriteVisible=new boolean[28];
    for (int i=0;i<28;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,4,7,8,6,25,55.0f,57.0f,false);
}
/**
 * 4 per row, 7 rows, with a 44-pixel left margin: 28 sprites.
 */
public void generateType13(){
    spriteVisible=new boolean[28];
    for (int i=0;i<28;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,4,7,44,6,17,66.0f,67.0f,false);
}
/**
 * 4 per row, 9 rows: 36 sprites.
 */
public void generateType14(){
    spriteVisible=new boolean[36];
    for (int i=0;i<36;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,4,9,44,6,17,66.0f,67.0f,false);
}
/**
 * 4 per row, 8 rows, with 3-pixel side margins: 32 sprites.
 */
public void generateType15(){
    spriteVisible=new boolean[32];
    for (int i=0;i<32;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,4,8,3,3,0,55.0f,64.0f,false);
}
/**
 * 6 per row, 8 rows: 48 sprites.
 */
public void generateType16(){
    spriteVisible=new boolean[48];
    for (int i=0;i<48;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,6,8,3,3,2,68.0f,64.0f,false);
}
/**
 * 9 per row, 7 rows: 63 sprites.
 */
public void generateType17(){
    spriteVisible=new boolean[63];
    for (int i=0;i<63;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,9,7,8,8,6,64.0f,64.0f,false);
}
/**
 * 10 per row, 8 rows, with 10-pixel side margins: 80 sprites.
 */
public void generateType18(){
    spriteVisible=new boolean[80];
    for (int i=0;i<80;i++){
        spriteVisible[i]=true;
    }
    generateTextureBox(textureRegion,10,8,10,10,0,68.0f,65.0f,false);
}
/**
 * A 9-by-6 grid (54) followed by two 2-by-2 grids (4 each) cut from identical slices: 62 sprites.
 * The two small grids get separate sprites, so each can follow its own four cubes.
 */
public void generateType19(){
    spriteVisible=new boolean[62];
    for (int i=0;i<62;i++){
        spriteVisible[i]=true;
    }
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,112,590,354);
    generateTextureBox(textureRegion1,9,6,4,4,0,66.0f,60.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,18,0,148,113);
    generateTextureBox(textureRegion2,2,2,12,12,0,64.0f,57.0f,false);
    TextureRegion textureRegion3=new TextureRegion();
    textureRegion3.setRegion(textureRegion,18,0,148,113);
    generateTextureBox(textureRegion3,2,2,12,12,0,64.0f,57.0f,false);
}
/**
 * 7 per row by 5 rows (35), plus one row of 4 with a 16-pixel top margin (4): 39 sprites.
 */
public void generateType20(){
    spriteVisible=new boolean[39];
    for (int i=0;i<39;i++){
        spriteVisible[i]=true;
    }
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,80,445,300);
    generateTextureBox(textureRegion1,7,5,3,3,0,64.0f,60.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,0,0,260,80);
    generateTextureBox(textureRegion2,4,1,3,3,16,64.0f,64.0f,false);
}
/**
 * 5 per row, 5 rows, with an 11-pixel left and 6-pixel right margin and a 21-pixel top: 25
 * sprites.
 */
public void generateType21(){
    spriteVisible=new boolean[25];
    for (int i=0;i<25;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,5,5,11,6,21,69.0f,61.0f,false);
}public void generateType22(){
    // 7 per row by 4 rows (28), then 3 per row by 2 rows (6): 34 sprites.
    spriteVisible=new boolean[34];
    for (int i=0;i<34;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,115,460,215);
    generateTextureBox(textureRegion1,7,4,9,4,1,64.0f,54.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,0,0,199,114);
    generateTextureBox(textureRegion2,3,2,9,5,0,62.0f,56.0f,false);
}public void generateType23(){
    // 7 per row, 5 rows: 35 sprites.
    spriteVisible=new boolean[35];
    for (int i=0;i<35;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,7,5,7,7,19,64.0f,63.0f,false);
}public void generateType24(){
    // Codes 24 to 29 build the same thing: 4 per row, 3 rows, 12 sprites.
    spriteVisible=new boolean[12];
    for (int i=0;i<12;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,3,5,5,0,63.0f,52.0f,false);
}public void generateType25(){
    spriteVisible=new boolean[12];
    for (int i=0;i<12;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,3,5,5,0,63.0f,52.0f,false);
}public void generateType26(){
    spriteVisible=new boolean[12];
    for (int i=0;i<12;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,3,5,5,0,63.0f,52.0f,false);
}public void generateType27(){
    spriteVisible=new boolean[12];
    for (int i=0;i<12;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,3,5,5,0,63.0f,52.0f,false);
}public void generateType28(){
    spriteVisible=new boolean[12];
    for (int i=0;i<12;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,3,5,5,0,63.0f,52.0f,false);
}public void generateType29(){
    spriteVisible=new boolean[12];
    for (int i=0;i<12;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,3,5,5,0,63.0f,52.0f,false);
}public void generateType30(){
    // Three grids from three horizontal slices, the lowest slice first: 10 by 3, 8 by 3 and 4 by
    // 6, so 30 + 24 + 24 = 78 sprites.
    spriteVisible=new boolean[78];
    for (int i=0;i<78;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,569,659,187);
    generateTextureBox(textureRegion1,10,3,18,8,2,64.0f,62.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,0,379,579,191);
    generateTextureBox(textureRegion2,8,3,18,10,1,68.0f,63.0f,false);
    TextureRegion textureRegion3=new TextureRegion();
    textureRegion3.setRegion(textureRegion,0,0,312,376);
    generateTextureBox(textureRegion3,4,6,18,14,0,70.0f,63.0f,false);
}public void generateType31(){
    // 9 by 6 (54), then a one-wide column of 3 (3): 57 sprites. With rowNumber 1 every cell takes
    // the left-column branch of generateTextureBox.
    spriteVisible=new boolean[57];
    for (int i=0;i<57;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,182,608,374);
    generateTextureBox(textureRegion1,9,6,8,8,1,66.0f,62.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,258,0,89,184);
    generateTextureBox(textureRegion2,1,3,7,7,0,77.0f,61.0f,false);
}public void generateType32(){
    // 8 by 6 (48), 2 by 1 (2) and 3 by 1 (3): 53 sprites. A one-row grid is its own top row, so
    // each of its cells is cut from y 0 with height cubeHeight+top.
    spriteVisible=new boolean[53];
    for (int i=0;i<53;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,41,528,372);
    generateTextureBox(textureRegion1,8,6,0,0,0,66.0f,62.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,30,0,156,41);
    generateTextureBox(textureRegion2,2,1,0,0,0,78.0f,41.0f,false);
    TextureRegion textureRegion3=new TextureRegion();
    textureRegion3.setRegion(textureRegion,290,0,230,40);
    generateTextureBox(textureRegion3,3,1,10,10,0,70.0f,40.0f,false);
}public void generateType33(){
    // 13 by 6 (78), 9 by 2 (18) and 4 by 4 (16): 112 sprites.
    spriteVisible=new boolean[112];
    for (int i=0;i<112;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,363,988,384);
    generateTextureBox(textureRegion1,13,6,0,0,2,76.0f,64.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,156,272,558,92);
    generateTextureBox(textureRegion2,9,2,0,0,4,62.0f,46.0f,false);
    TextureRegion textureRegion3=new TextureRegion();
    textureRegion3.setRegion(textureRegion,483,0,239,273);
    generateTextureBox(textureRegion3,4,4,11,9,0,56.0f,68.0f,false);
}public void generateType34(){
    // 5 per row, 7 rows: 35 sprites.
    spriteVisible=new boolean[35];
    for (int i=0;i<35;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,5,7,2,2,4,66.0f,63.0f,false);
}public void generateType35(){
    // 7 per row, 7 rows: 49 sprites.
    spriteVisible=new boolean[49];
    for (int i=0;i<49;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,7,7,3,3,4,61.0f,63.0f,false);
}public void generateType36(){
    // 3 per row, 10 rows: 30 sprites. Each row has a left piece, one middle piece and a right
    // piece.
    spriteVisible=new boolean[30];
    for (int i=0;i<30;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,10,3,3,4,66.0f,65.0f,false);
}public void generateType37(){
    // 4 per row, 10 rows: 40 sprites.
    spriteVisible=new boolean[40];
    for (int i=0;i<40;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,10,3,3,2,65.0f,66.0f,false);
}public void generateType38(){
    // 5 per row, 12 rows: 60 sprites.
    spriteVisible=new boolean[60];
    for (int i=0;i<60;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,5,12,1,1,2,63.0f,62.0f,false);
}public void generateType39(){
    // 4 per row, 10 rows, with 11-pixel side margins: 40 sprites.
    spriteVisible=new boolean[40];
    for (int i=0;i<40;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,10,11,11,0,71.0f,77.0f,false);
}public void generateType40(){
    // 6 by 10 (60) plus 4 by 2 (8): 68 sprites.
    spriteVisible=new boolean[68];
    for (int i=0;i<68;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,117,390,570);
    generateTextureBox(textureRegion1,6,10,0,0,3,65.0f,57.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,0,0,260,120);
    generateTextureBox(textureRegion2,4,2,8,10,0,61.0f,59.0f,false);
}public void generateType41(){
    // Codes 41 and 47 match: 10 per row, 6 rows, with a 46-pixel top margin, 60 sprites.
    spriteVisible=new boolean[60];
    for (int i=0;i<60;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,10,6,10,10,46,63.0f,64.0f,false);
}public void generateType42(){
    // Codes 42 and 43 match: 3 per row, 7 rows, 21 sprites.
    spriteVisible=new boolean[21];
    for (int i=0;i<21;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,7,1,1,0,57.0f,70.0f,false);
}public void generateType43(){
    spriteVisible=new boolean[21];
    for (int i=0;i<21;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,7,1,1,0,57.0f,70.0f,false);
}public void generateType44(){
    // Codes 44 to 46 match: 3 per row, 6 rows, 18 sprites.
    spriteVisible=new boolean[18];
    for (int i=0;i<18;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,6,6,6,0,69.0f,65.0f,false);
}public void generateType45(){
    spriteVisible=new boolean[18];
    for (int i=0;i<18;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,6,6,6,0,69.0f,65.0f,false);
}public void generateType46(){
    spriteVisible=new boolean[18];
    for (int i=0;i<18;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,6,6,6,0,69.0f,65.0f,false);
}public void generateType47(){
    spriteVisible=new boolean[60];
    for (int i=0;i<60;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,10,6,10,10,46,63.0f,64.0f,false);
}public void generateType48(){
    // Codes 48 and 49 match: 4 per row, 6 rows, 24 sprites.
    spriteVisible=new boolean[24];
    for (int i=0;i<24;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,6,1,1,0,55.0f,56.0f,false);
}public void generateType49(){
    spriteVisible=new boolean[24];
    for (int i=0;i<24;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,6,1,1,0,55.0f,56.0f,false);
}public void generateType50(){
    // 4 per row, 5 rows: 20 sprites.
    spriteVisible=new boolean[20];
    for (int i=0;i<20;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,5,0,0,2,66.0f,68.0f,false);
}public void generateType51(){
    // 5 per row, 9 rows: 45 sprites.
    spriteVisible=new boolean[45];
    for (int i=0;i<45;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,5,9,6,6,4,67.0f,68.0f,false);
}public void generateType52(){
    // 6 per row, 8 rows, with 17-pixel side margins: 48 sprites.
    spriteVisible=new boolean[48];
    for (int i=0;i<48;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,6,8,17,17,0,62.0f,68.0f,false);
}public void generateType53(){
    // 6 by 5 (30) plus 5 by 2 (10): 40 sprites.
    spriteVisible=new boolean[40];
    for (int i=0;i<40;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,102,406,306);
    generateTextureBox(textureRegion1,6,5,14,17,1,63.0f,61.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,54,0,304,102);
    generateTextureBox(textureRegion2,5,2,8,8,3,58.0f,50.0f,false);
}public void generateType54(){
    // 6 per row, 5 rows: 30 sprites.
    spriteVisible=new boolean[30];
    for (int i=0;i<30;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,6,5,16,16,0,62.0f,62.0f,false);
}public void generateType55(){
    // 6 by 8 (48) plus 5 by 2 (10): 58 sprites.
    spriteVisible=new boolean[58];
    for (int i=0;i<58;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,100,406,539);
    generateTextureBox(textureRegion1,6,8,16,16,1,62.0f,66.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,52,0,304,102);
    generateTextureBox(textureRegion2,5,2,8,8,3,58.0f,50.0f,false);
}public void generateType56(){
    // 5 per row, 5 rows: 25 sprites.
    spriteVisible=new boolean[25];
    for (int i=0;i<25;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,5,5,5,5,2,67.0f,66.0f,false);
}public void generateType57(){
    // 9 per row, 5 rows, with 20-pixel side margins: 45 sprites.
    spriteVisible=new boolean[45];
    for (int i=0;i<45;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,9,5,20,20,0,63.0f,71.0f,false);
}public void generateType58(){
    // 6 per row, 5 rows: 30 sprites.
    spriteVisible=new boolean[30];
    for (int i=0;i<30;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,6,5,9,9,0,61.0f,58.0f,false);
}public void generateType59(){
    // 9 per row, 5 rows: 45 sprites.
    spriteVisible=new boolean[45];
    for (int i=0;i<45;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,9,5,9,9,0,64.0f,58.0f,false);
}public void generateType60(){
    // 8 by 4 (32) plus 5 by 2 (10): 42 sprites.
    spriteVisible=new boolean[42];
    for (int i=0;i<42;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,137,435,258);
    generateTextureBox(textureRegion1,8,4,15,15,1,51.0f,65.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,47,0,346,138);
    generateTextureBox(textureRegion2,5,2,13,13,1,64.0f,69.0f,false);
}public void generateType61(){
    // 5 per row, 4 rows: 20 sprites.
    spriteVisible=new boolean[20];
    for (int i=0;i<20;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,5,4,11,11,0,60.0f,65.0f,false);
}public void generateType62(){
    // 6 per row, 4 rows: 24 sprites.
    spriteVisible=new boolean[24];
    for (int i=0;i<24;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,6,4,11,11,0,70.0f,65.0f,false);
}public void generateType63(){
    // 3 per row, 4 rows: 12 sprites.
    spriteVisible=new boolean[12];
    for (int i=0;i<12;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,4,6,6,0,60.0f,65.0f,false);
}public void generateType64(){
    // Codes 64 to 66 match: 3 per row, 8 rows, with a 28-pixel left and 1-pixel right margin, 24
    // sprites.
    spriteVisible=new boolean[24];
    for (int i=0;i<24;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,8,28,1,0,52.0f,65.0f,false);
}public void generateType65(){
    spriteVisible=new boolean[24];
    for (int i=0;i<24;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,8,28,1,0,52.0f,65.0f,false);
}public void generateType66(){
    spriteVisible=new boolean[24];
    for (int i=0;i<24;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,8,28,1,0,52.0f,65.0f,false);
}public void generateType67(){
    // 7 per row, 6 rows: 42 sprites.
    spriteVisible=new boolean[42];
    for (int i=0;i<42;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,7,6,13,10,5,65.0f,66.0f,false);
}public void generateType68(){
    // 4 by 5 (20) plus 3 by 1 (3): 23 sprites.
    spriteVisible=new boolean[23];
    for (int i=0;i<23;i++){
        spriteVisible[i]=true;}

    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,59,281,325);
    generateTextureBox(textureRegion1,4,5,9,0,3,68.0f,65.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,108,0,173,59);
    generateTextureBox(textureRegion2,3,1,1,1,0,57.0f,59.0f,false);
}public void generateType69(){
    // 7 per row, 6 rows: 42 sprites.
    spriteVisible=new boolean[42];
    for (int i=0;i<42;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,7,6,13,13,3,61.0f,63.0f,false);
}public void generateType70(){
    // 3 per row, 11 rows, with a 24-pixel right margin: 33 sprites. Right pieces are cut from
    // textureWidth - (65+24), so their x depends on the region's width.
    spriteVisible=new boolean[33];
    for (int i=0;i<33;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,11,7,24,0,65.0f,65.0f,false);
}public void generateType71(){
    // 4 by 7 (28) plus 2 by 1 (2): 30 sprites.
    spriteVisible=new boolean[30];
    for (int i=0;i<30;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,70,256,497);
    generateTextureBox(textureRegion1,4,7,0,0,2,64.0f,71.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,120,0,128,68);
    generateTextureBox(textureRegion2,2,1,1,1,0,64.0f,68.0f,false);
}public void generateType72(){
    // 4 by 8 (32) plus 2 by 1 (2): 34 sprites.
    spriteVisible=new boolean[34];
    for (int i=0;i<34;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,70,256,600);
    generateTextureBox(textureRegion1,4,8,0,0,2,64.0f,75.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,120,0,128,68);
    generateTextureBox(textureRegion2,2,1,1,1,0,64.0f,68.0f,false);
}public void generateType73(){
    // 4 by 6 (24) plus 2 by 1 (2): 26 sprites.
    spriteVisible=new boolean[26];
    for (int i=0;i<26;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,70,256,390);
    generateTextureBox(textureRegion1,4,6,0,0,2,64.0f,65.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,120,0,128,68);
    generateTextureBox(textureRegion2,2,1,1,1,0,64.0f,68.0f,false);
}public void generateType74(){
    // Codes 74 to 76 match: 3 per row, 3 rows, 9 sprites.
    spriteVisible=new boolean[9];
    for (int i=0;i<9;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,3,10,15,0,50.0f,50.0f,false);
}public void generateType75(){
    spriteVisible=new boolean[9];
    for (int i=0;i<9;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,3,10,15,0,50.0f,50.0f,false);
}public void generateType76(){
    spriteVisible=new boolean[9];
    for (int i=0;i<9;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,3,10,15,0,50.0f,50.0f,false);
}public void generateType77(){
    // Codes 77 and 78 match: 4 per row, 8 rows, 32 sprites.
    spriteVisible=new boolean[32];
    for (int i=0;i<32;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,8,0,0,0,65.0f,70.0f,false);
}public void generateType78(){
    spriteVisible=new boolean[32];
    for (int i=0;i<32;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,8,0,0,0,65.0f,70.0f,false);
}public void generateType79(){
    // Codes 79 and 81 match: 4 per row, 8 rows, with a 5-pixel top margin, 32 sprites.
    spriteVisible=new boolean[32];
    for (int i=0;i<32;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,8,0,0,5,53.0f,61.0f,false);
}public void generateType80(){
    // 4 by 7 (28) plus a 2-by-1 row with a 43-pixel top margin (2): 30 sprites.
    spriteVisible=new boolean[30];
    for (int i=0;i<30;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,99,212,434);
    generateTextureBox(textureRegion1,4,7,0,0,2,53.0f,62.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,46,0,118,56);
    generateTextureBox(textureRegion2,2,1,0,0,43,60.0f,57.0f,false);
}public void generateType81(){
    spriteVisible=new boolean[32];
    for (int i=0;i<32;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,8,0,0,5,53.0f,61.0f,false);
}public void generateType82(){
    // 4 by 7 (28) plus a 3-by-1 row with a 106-pixel top margin (3): 31 sprites.
    spriteVisible=new boolean[31];
    for (int i=0;i<31;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,168,212,434);
    generateTextureBox(textureRegion1,4,7,0,0,2,53.0f,62.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,21,0,181,169);
    generateTextureBox(textureRegion2,3,1,0,10,106,58.0f,64.0f,false);
}public void generateType83(){
    // 4 by 7 (28) plus 3 by 2 (6): 34 sprites.
    spriteVisible=new boolean[34];
    for (int i=0;i<34;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,104,212,434);
    generateTextureBox(textureRegion1,4,7,0,0,2,53.0f,62.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,0,0,210,104);
    generateTextureBox(textureRegion2,3,2,30,30,16,50.0f,44.0f,false);
}public void generateType84(){
    // 9 per row, 8 rows: 72 sprites.
    spriteVisible=new boolean[72];
    for (int i=0;i<72;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,9,8,2,2,2,72.0f,75.0f,false);
}public void generateType85(){
    // Codes 85 and 86 match: 4 per row, 5 rows, 20 sprites.
    spriteVisible=new boolean[20];
    for (int i=0;i<20;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,5,4,10,3,56.0f,55.0f,false);
}public void generateType86(){
    spriteVisible=new boolean[20];
    for (int i=0;i<20;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,5,4,10,3,56.0f,55.0f,false);
}public void generateType87(){
    // Codes 87 and 88 match: 3 by 8 (24) plus 2 by 2 (4), 28 sprites.
    spriteVisible=new boolean[28];
    for (int i=0;i<28;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,120,207,536);
    generateTextureBox(textureRegion1,3,8,1,1,4,69.0f,67.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,33,0,149,121);
    generateTextureBox(textureRegion2,2,2,15,15,0,60.0f,60.0f,false);
}public void generateType88(){
    spriteVisible=new boolean[28];
    for (int i=0;i<28;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,120,207,536);
    generateTextureBox(textureRegion1,3,8,1,1,4,69.0f,67.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,33,0,149,121);
    generateTextureBox(textureRegion2,2,2,15,15,0,60.0f,60.0f,false);
}public void generateType89(){
    // 4 per row, 10 rows: 40 sprites.
    spriteVisible=new boolean[40];
    for (int i=0;i<40;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,10,1,1,2,59.0f,62.0f,false);
}public void generateType90(){
    // 4 by 8 (32) plus 2 by 1 (2): 34 sprites.
    spriteVisible=new boolean[34];
    for (int i=0;i<34;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,39,234,440);
    generateTextureBox(textureRegion1,4,8,1,1,0,58.0f,55.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,120,0,102,39);
    generateTextureBox(textureRegion2,2,1,0,0,0,51.0f,39.0f,false);
}public void generateType91(){
    // 4 by 5 (20) plus 2 by 1 (2): 22 sprites.
    spriteVisible=new boolean[22];
    for (int i=0;i<22;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,39,234,310);
    generateTextureBox(textureRegion1,4,5,1,0,0,58.0f,62.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,120,0,102,39);
    generateTextureBox(textureRegion2,2,1,0,0,0,51.0f,39.0f,false);
}public void generateType92(){
    // Codes 92 and 93 match: 3 per row, 7 rows, 21 sprites.
    spriteVisible=new boolean[21];
    for (int i=0;i<21;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,7,0,0,0,63.0f,66.0f,false);
}public void generateType93(){
    spriteVisible=new boolean[21];
    for (int i=0;i<21;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,7,0,0,0,63.0f,66.0f,false);
}public void generateType94(){
    // 5 by 10 (50) plus 2 by 1 (2): 52 sprites.
    spriteVisible=new boolean[52];
    for (int i=0;i<52;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,39,325,664);
    generateTextureBox(textureRegion1,5,10,14,14,4,60.0f,66.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,38,0,115,39);
    generateTextureBox(textureRegion2,2,1,0,0,0,57.0f,39.0f,false);
}public void generateType95(){
    // One grid, 5 per row and 7 rows, with a 20-pixel top margin: 35 sprites.
    spriteVisible=new boolean[48];
    for (int i=0;i<48;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,5,7,7,19,20,60.0f,61.0f,false);
}public void generateType96(){
    // 3 per row, 7 rows: 21 sprites.
    spriteVisible=new boolean[21];
    for (int i=0;i<21;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,7,7,7,5,67.0f,70.0f,false);
}public void generateType97(){
    // 6 per row, 5 rows: 30 sprites.
    spriteVisible=new boolean[30];
    for (int i=0;i<30;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,6,5,0,0,0,61.0f,65.0f,false);
}public void generateType98(){
    // 3 per row, 10 rows: 30 sprites.
    spriteVisible=new boolean[30];
    for (int i=0;i<30;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,3,10,0,0,2,67.0f,61.0f,false);
}public void generateType99(){
    // 4 by 11 (44) plus 2 by 1 (2): 46 sprites.
    spriteVisible=new boolean[46];
    for (int i=0;i<46;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,37,248,685);
    generateTextureBox(textureRegion1,4,11,0,0,3,62.0f,62.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,136,0,90,37);
    generateTextureBox(textureRegion2,2,1,0,0,0,45.0f,37.0f,false);
}public void generateType100(){
    // 5 per row, 5 rows: 25 sprites.
    spriteVisible=new boolean[25];
    for (int i=0;i<25;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,5,5,7,7,2,60.0f,60.0f,false);
}public void generateType101(){
    // 4 by 8 (32) plus 2 by 1 (2): 34 sprites.
    spriteVisible=new boolean[34];
    for (int i=0;i<34;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,37,248,464);
    generateTextureBox(textureRegion1,4,8,0,0,0,62.0f,58.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,136,0,90,37);
    generateTextureBox(textureRegion2,2,1,0,0,0,45.0f,37.0f,false);
}public void generateType102(){
    // 4 per row, 9 rows: 36 sprites.
    spriteVisible=new boolean[36];
    for (int i=0;i<36;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,9,6,6,4,54.0f,63.0f,false);
}public void generateType103(){
    // 4 per row, 8 rows: 32 sprites.
    spriteVisible=new boolean[32];
    for (int i=0;i<32;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,8,5,5,0,54.0f,54.0f,false);
}public void generateType104(){
    // 4 per row, 6 rows, with a 10-pixel right margin: 24 sprites.
    spriteVisible=new boolean[24];
    for (int i=0;i<24;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,6,0,10,0,54.0f,55.0f,false);
}public void generateType105(){
    // 4 per row, 9 rows: 36 sprites.
    spriteVisible=new boolean[36];
    for (int i=0;i<36;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,9,0,10,0,54.0f,50.0f,false);
}public void generateType106(){
    // 7 per row, 7 rows: 49 sprites.
    spriteVisible=new boolean[49];
    for (int i=0;i<49;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,7,7,0,0,0,68.0f,66.0f,false);
}public void generateType107(){
    // 8 by 3 (24), 9 by 2 (18) and 6 by 1 (6): 48 sprites.
    spriteVisible=new boolean[48];
    for (int i=0;i<48;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,179,475,183);
    generateTextureBox(textureRegion1,8,3,0,3,0,59.0f,61.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,45,83,450,100);
    generateTextureBox(textureRegion2,9,2,0,0,0,50.0f,50.0f,false);
    TextureRegion textureRegion3=new TextureRegion();
    textureRegion3.setRegion(textureRegion,157,0,338,82);
    generateTextureBox(textureRegion3,6,1,0,0,16,56.0f,66.0f,false);
}public void generateType108(){
    // 10 by 7 (70), two 2-by-4 grids (8 each) and 5 by 1 (5): 91 sprites.
    spriteVisible=new boolean[91];
    for (int i=0;i<91;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,240,712,434);
    generateTextureBox(textureRegion1,10,7,6,6,0,70.0f,62.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,55,0,144,240);
    generateTextureBox(textureRegion2,2,4,12,12,0,60.0f,60.0f,false);
    TextureRegion textureRegion3=new TextureRegion();
    textureRegion3.setRegion(textureRegion,518,0,144,240);
    generateTextureBox(textureRegion3,2,4,12,12,0,60.0f,60.0f,false);
    TextureRegion textureRegion4=new TextureRegion();
    textureRegion4.setRegion(textureRegion,209,171,305,69);
    generateTextureBox(textureRegion4,5,1,0,0,0,61.0f,69.0f,false);
}public void generateType109(){
    // 20 per row, 8 rows: 160 sprites.
    spriteVisible=new boolean[160];
    for (int i=0;i<160;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,20,8,17,17,2,64.0f,61.0f,false);
}public void generateType110(){
    // 10 by 5 (50), 9 by 6 (54), 5 by 1 (5) and 4 by 2 (8): 117 sprites.
    spriteVisible=new boolean[117];
    for (int i=0;i<117;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,534,661,340);
    generateTextureBox(textureRegion1,10,5,20,20,0,62.0f,68.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,47,148,566,387);
    generateTextureBox(textureRegion2,9,6,13,13,3,60.0f,64.0f,false);
    TextureRegion textureRegion3=new TextureRegion();
    textureRegion3.setRegion(textureRegion,158,103,357,44);
    generateTextureBox(textureRegion3,5,1,1,1,0,71.0f,44.0f,false);
    TextureRegion textureRegion4=new TextureRegion();
    textureRegion4.setRegion(textureRegion,213,0,249,102);
    generateTextureBox(textureRegion4,4,2,0,5,0,61.0f,51.0f,false);
}public void generateType111(){
    // Codes 111 and 113 match: 4 per row, 7 rows, 28 sprites.
    spriteVisible=new boolean[28];
    for (int i=0;i<28;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,7,0,0,7,62.0f,67.0f,false);
}public void generateType112(){
    // 4 per row, 10 rows: 40 sprites.
    spriteVisible=new boolean[40];
    for (int i=0;i<40;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,10,4,4,0,70.0f,61.0f,false);
}public void generateType113(){
    spriteVisible=new boolean[28];
    for (int i=0;i<28;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,7,0,0,7,62.0f,67.0f,false);
}public void generateType114(){
    // 4 per row, 3 rows: 12 sprites.
    spriteVisible=new boolean[12];
    for (int i=0;i<12;i++){
        spriteVisible[i]=true;}
    generateTextureBox(textureRegion,4,3,9,6,3,60.0f,63.0f,false);
}public void generateType115(){
    // 2 by 3 (6) plus 2 by 2 (4): 10 sprites.
    spriteVisible=new boolean[10];
    for (int i=0;i<10;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,116,144,215);
    generateTextureBox(textureRegion1,2,3,5,5,3,67.0f,71.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,14,0,117,117);
    generateTextureBox(textureRegion2,2,2,2,2,1,55.0f,58.0f,false);
}public void generateType116(){
    // 4 by 3 (12) plus 3 by 2 (6): 18 sprites.
    spriteVisible=new boolean[18];
    for (int i=0;i<18;i++){
        spriteVisible[i]=true;}
    TextureRegion textureRegion1=new TextureRegion();
    textureRegion1.setRegion(textureRegion,0,114,264,201);
    generateTextureBox(textureRegion1,4,3,0,0,0,66.0f,67.0f,false);
    TextureRegion textureRegion2=new TextureRegion();
    textureRegion2.setRegion(textureRegion,27,0,213,142);
    generateTextureBox(textureRegion2,3,2,0,0,0,71.0f,71.0f,false);
}
/**
 * Cuts textureRegionG into a grid with rowNumber cells across and columnNumber rows, and appends
 * one sprite per cell in cube order: row 0 first, left to right. Row 0 is read from the bottom of
 * the slice and the last row from y 0, which also takes the extra top pixels. The first cell of
 * each row takes the left margin and the last cell the right margin. Sizes divide pixels by 100
 * and then by 1.5, so 150 pixels make one world unit. Each origin lands on the centre of the
 * cell's own cubewidth by cubeHeight area, the point textureBoxStatusCheck moves onto the cube.
 */
public void generateTextureBox(TextureRegion textureRegionG,int rowNumber,int columnNumber,int left,int right,int top,float cubewidth,float cubeHeight,boolean single){
    // A rowNumber or columnNumber of 0 gives 0 cells, and nothing is appended.
    int tNumber=rowNumber*columnNumber;
    // Needed to cut right-column cells from the slice's right edge.
    int textureWidth=textureRegionG.getRegionWidth();
    if (!single){
        for (int i=0;i<tNumber;i++){
            // i%rowNumber is the place in the row and i/rowNumber is the row. With rowNumber 1
            // every cell takes this branch and right is unused. With rowNumber 2 there are no
            // middle cells.
            if ((i%rowNumber)==0){
                // The last row is the top of the slice.
                if ((i/rowNumber)==columnNumber-1){
                    TextureRegion cubeRegion=new TextureRegion();
                    // Top-left cell: x 0, width cubewidth+left+2 with two pixels of overlap, and
                    // height cubeHeight+top from y 0.
                    cubeRegion.setRegion(textureRegionG,0,0,(int)cubewidth+left+2,(int)cubeHeight+top);
                    Sprite cubeSprite=new Sprite(cubeRegion);
                    cubeSprite.setSize((left+cubewidth+2.0f)/100.0f/1.5f,(top+cubeHeight)/100.0f/1.5f);
                    // In pixels, oX = (left+cubewidth+2)/2 + (left-2)/2 = left + cubewidth/2, the
                    // centre of the cell past its margin, converted to world units.
                    float oX= cubeSprite.getWidth()/2.0f+(left-2)/100.0f/1.5f/2.0f;
                    // Taking half the top margin off the half height leaves the origin
                    // cubeHeight/2 above the bottom.
                    float oY= cubeSprite.getHeight()/2.0f-top/100.0f/1.5f/2.0f;
                    cubeSprite.setOrigin(oX,oY);
                    spriteArray.add(cubeSprite);}else{
                    TextureRegion cubeRegion=new TextureRegion();
                    // Lower rows count down from the bottom: row r starts at y top +
                    // (columnNumber-r-1)*cubeHeight and is cubeHeight+1 high, overlapping its
                    // neighbour by a pixel. With top 3, cubeHeight 63 and columnNumber 4, row 0 is
                    // at y 192 and row 2 at y 66.
                    cubeRegion.setRegion(textureRegionG,0,top+(columnNumber-(i/rowNumber+1))*(int)cubeHeight,(int)cubewidth+left+2,(int)cubeHeight+1);
                    Sprite cubeSprite=new Sprite(cubeRegion);
                    cubeSprite.setSize((left+cubewidth+2.0f)/100.0f/1.5f,(1.0f+cubeHeight)/100.0f/1.5f);
                    float oX= cubeSprite.getWidth()/2.0f+(left-2)/100.0f/1.5f/2.0f;
                    // 0.0033333332 is half a pixel, half the one-pixel overlap, so the origin
                    // again sits cubeHeight/2 above the bottom.
                    float oY= cubeSprite.getHeight()/2.0f-0.0033333332f;
                    cubeSprite.setOrigin(oX,oY);
                    spriteArray.add(cubeSprite);

                }

            }else if((i%rowNumber)==rowNumber-1){
                if ((i/rowNumber)==columnNumber-1){
                    TextureRegion cubeRegion=new TextureRegion();
                    // Top-right cell: the slice's last cubewidth+right pixels. For code 2's first
                    // slice (250 wide, cubewidth 62, right 1) that is x 187.
                    cubeRegion.setRegion(textureRegionG,textureWidth- ((int)cubewidth+right),0,(int)cubewidth+right,(int)cubeHeight+top);
                    Sprite cubeSprite=new Sprite(cubeRegion);
                    cubeSprite.setSize((right+cubewidth)/100.0f/1.5f,(top+cubeHeight)/100.0f/1.5f);
                    // In pixels, (cubewidth+right)/2 - right/2 = cubewidth/2 from the left edge.
                    float oX= cubeSprite.getWidth()/2.0f-right/100.0f/1.5f/2.0f;
                    float oY= cubeSprite.getHeight()/2.0f-top/100.0f/1.5f/2.0f;
                    cubeSprite.setOrigin(oX,oY);
                    spriteArray.add(cubeSprite);}else{
                    TextureRegion cubeRegion=new TextureRegion();
                    // For a row's last cell, (i-rowNumber+1)/rowNumber+1 equals i/rowNumber+1, so
                    // this uses the same row arithmetic as the left column.
                    cubeRegion.setRegion(textureRegionG,textureWidth- ((int)cubewidth+right),top+(columnNumber-((i-rowNumber+1)/rowNumber+1))*(int)cubeHeight,(int)cubewidth+right,(int)cubeHeight+1);
                    Sprite cubeSprite=new Sprite(cubeRegion);
                    cubeSprite.setSize((right+cubewidth)/100.0f/1.5f,(1.0f+cubeHeight)/100.0f/1.5f);
                    float oX= cubeSprite.getWidth()/2.0f-right/100.0f/1.5f/2.0f;
                    float oY= cubeSprite.getHeight()/2.0f-0.0033333332f;
                    cubeSprite.setOrigin(oX,oY);
                    spriteArray.add(cubeSprite);
                }
            }else {
                if ((i/rowNumber)!=columnNumber-1){
                    TextureRegion cubeRegion=new TextureRegion();
                    // A middle cell starts at x left + place*cubewidth: left 1, cubewidth 62 and
                    // place 2 give 125. Width cubewidth+2 adds two overlap pixels on the right.
                    cubeRegion.setRegion(textureRegionG,((i%rowNumber)-1)*(int)cubewidth+ ((int)cubewidth+left),top+(columnNumber-(i/rowNumber+1))*(int)cubeHeight,(int)cubewidth+2,(int)cubeHeight+1);
                    Sprite cubeSprite=new Sprite(cubeRegion);
                    // 2/150 of extra width matches the two overlap pixels. oX takes off one pixel,
                    // so the origin is at cubewidth/2.
                    cubeSprite.setSize(cubewidth/100.0f/1.5f+0.013333333f,(1.0f+cubeHeight)/100.0f/1.5f);
                    float oX= cubeSprite.getWidth()/2.0f-0.0066666664f;
                    float oY= cubeSprite.getHeight()/2.0f-0.0033333332f;
                    cubeSprite.setOrigin(oX,oY);
                    spriteArray.add(cubeSprite);
                }else{
                    TextureRegion cubeRegion=new TextureRegion();
                    // Top-row middle cells extend up through the top margin from y 0.
                    cubeRegion.setRegion(textureRegionG,((i%rowNumber)-1)*(int)cubewidth+ ((int)cubewidth+left),0,(int)cubewidth+2,(int)cubeHeight+top);
                    Sprite cubeSprite=new Sprite(cubeRegion);
                    cubeSprite.setSize(cubewidth/100.0f/1.5f+0.013333333f,(top+cubeHeight)/100.0f/1.5f);
                    float oX= cubeSprite.getWidth()/2.0f-0.0066666664f;
                    float oY= cubeSprite.getHeight()/2.0f-top/100.0f/1.5f/2.0f;
                    cubeSprite.setOrigin(oX,oY);
                    spriteArray.add(cubeSprite);
                }
            }

        }
    }else{
        // With single set, one sprite covers the whole cubewidth+left+right by cubeHeight+top area
        // from the slice's top-left, and rowNumber and columnNumber are not read.
        TextureRegion cubeRegion=new TextureRegion();
        cubeRegion.setRegion(textureRegionG,0,0,(int)cubewidth+left+right,(int)cubeHeight+top);
        Sprite cubeSprite=new Sprite(cubeRegion);
        cubeSprite.setSize((left+cubewidth+right)/100.0f/1.5f,(top+cubeHeight)/100.0f/1.5f);
        // Adding left/2 and taking off right/2 moves the origin from the middle of the wide sprite
        // to left + cubewidth/2.
        float oX= cubeSprite.getWidth()/2.0f+left/100.0f/1.5f/2.0f-right/100.0f/1.5f/2.0f;
        float oY= cubeSprite.getHeight()/2.0f-top/100.0f/1.5f/2.0f;
        cubeSprite.setOrigin(oX,oY);
        spriteArray.add(cubeSprite);
    }

}

    /**
     * Tracks one box. Cubes cubeStartIndex to cubeStartIndex+cubeNumber-1 drive the sprites at
     * i-base. Each sprite's lower-left is the cube position minus half of cubeW by cubeHeight in
     * world units, and row starts also subtract left pixels. Adding the origin from
     * generateTextureBox brings the pivot back onto the cube position when cubeW, cubeHeight and
     * left match the values that cut the sprite.
     */
    public void textureBoxStatusCheck(int cubeStartIndex,int cubeNumber,int left,float cubeW,float cubeHeight,int rownumber,int base){
        float pie=(float)(Math.PI);
        Vector2 position;
        float rotation;
        for (int i=cubeStartIndex;i<cubeStartIndex+cubeNumber;i++){
            // Counted from cubeStartIndex, so a box that starts partway through the array still
            // finds its row starts. With rownumber 1 every cube is a row start.
            if ((i-cubeStartIndex)%rownumber==0){
                position=targetBuilding.cubeArray.get(i).getPosition();
                // Radians to degrees, so an angle of PI/4 becomes 45.
                rotation=targetBuilding.cubeArray.get(i).getAngle()/pie*180.0f;
                // Example for code 9 with a cube at x 2.0: 2.0 - 55/300 - 8/150 is about 1.7633.
                spriteArray.get(i-base).setPosition(position.x-cubeW/100.0f/1.5f/2.0f-(float)(left)/100.0f/1.5f,position.y-cubeHeight/100.0f/1.5f/2.0f);
                spriteArray.get(i-base).setRotation(rotation);
                // The flag only ever goes false here. A cube that later reports active again keeps
                // its flag false.
                if (!targetBuilding.cubeArray.get(i).isActive()){
                    spriteVisible[i-base]=false;
                }
            }else{
                position=targetBuilding.cubeArray.get(i).getPosition();
                rotation=targetBuilding.cubeArray.get(i).getAngle()/pie*180.0f;
                // Cubes that are not row starts need only the half-cube offset, because their
                // sprites' origins sit at half the cell width.
                spriteArray.get(i-base).setPosition(position.x-cubeW/100.0f/1.5f/2.0f,position.y-cubeHeight/100.0f/1.5f/2.0f);
                spriteArray.get(i-base).setRotation(rotation);
                if (!targetBuilding.cubeArray.get(i).isActive()){
                    spriteVisible[i-base]=false;
                }

            }



        }
    }

}

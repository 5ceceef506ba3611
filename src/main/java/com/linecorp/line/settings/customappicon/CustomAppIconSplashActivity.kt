package com.linecorp.line.settings.customappicon

import jp.quatenex.line.androib.activity.SplashActivity

/**
 * SplashActivity를 상속 받아 아이콘별 이름을 지정
 */
sealed class CustomAppIconSplashActivity : SplashActivity() {

    /**
     * Each subclass adds no code and inherits all its behavior from SplashActivity; it exists only
     * to give each icon its own class name. Because the parent is sealed, and so abstract, it can
     * never be launched itself, and a new icon needs a new subclass declared in this same package
     * and module.
     */
    class Basic1SplashActivity : CustomAppIconSplashActivity()
    /**
     * Keep these nested classes non-inner and with the implicit no-argument constructor. The
     * platform creates activities by reflection, which fails on an inner class that needs an outer
     * instance or on a constructor that takes parameters.
     */
    class CollaborationCrayonshinchan1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationCrayonshinchan2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationDragonBall3SplashActivity : CustomAppIconSplashActivity()
    class CollaborationDragonBall4SplashActivity : CustomAppIconSplashActivity()
    class CollaborationEmojiNoKo3SplashActivity : CustomAppIconSplashActivity()
    class CollaborationEmojiNoKo4SplashActivity : CustomAppIconSplashActivity()
    class CollaborationEmojiNoKo5SplashActivity : CustomAppIconSplashActivity()
    class CollaborationEmojiNoKo6SplashActivity : CustomAppIconSplashActivity()
    class CollaborationHelloKitty3SplashActivity : CustomAppIconSplashActivity()
    class CollaborationHelloKitty4SplashActivity : CustomAppIconSplashActivity()
    class CollaborationHelloKitty5SplashActivity : CustomAppIconSplashActivity()
    class CollaborationHelloKitty6SplashActivity : CustomAppIconSplashActivity()
    class CollaborationJojo1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationJojo2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationKensakutoengin1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationKensakutoengin2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationLineFriends15th1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationLineFriends15th2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationLineFriends15th3SplashActivity : CustomAppIconSplashActivity()
    class CollaborationLinefriends1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationLinefriends2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationLinefriends3SplashActivity : CustomAppIconSplashActivity()
    class CollaborationLittleTwinStars1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationLittleTwinStars2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationMiffy1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationMiffy2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationMinini1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationMinini2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationMinini3SplashActivity : CustomAppIconSplashActivity()
    class CollaborationMrsGreenApple1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationMyMelodyAndKuromi1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationMyMelodyAndKuromi2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationOnePieceSplashActivity : CustomAppIconSplashActivity()
    class CollaborationOpanchuUsagi1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationOpanchuUsagi2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationPokemon1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationPokemon2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationPokemon3SplashActivity : CustomAppIconSplashActivity()
    class CollaborationPokemon4SplashActivity : CustomAppIconSplashActivity()
    class CollaborationPokemon5SplashActivity : CustomAppIconSplashActivity()
    class CollaborationPokemon6SplashActivity : CustomAppIconSplashActivity()
    class CollaborationPokemon7SplashActivity : CustomAppIconSplashActivity()
    class CollaborationPokemon8SplashActivity : CustomAppIconSplashActivity()
    class CollaborationSquidGame1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationSquidGame2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationStrangerThings1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationStrangerThings2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationToystory1SplashActivity : CustomAppIconSplashActivity()
    class CollaborationToystory2SplashActivity : CustomAppIconSplashActivity()
    class CollaborationToystory3SplashActivity : CustomAppIconSplashActivity()
    class CollaborationToystory4SplashActivity : CustomAppIconSplashActivity()

    /**
     * The binary name of each class joins the outer name with a dollar sign, for example
     * CustomAppIconSplashActivity$Design1SplashActivity. Renaming, moving or un-nesting a class
     * therefore changes the name that component lookups use.
     */
    class Design10SplashActivity : CustomAppIconSplashActivity()
    class Design1SplashActivity : CustomAppIconSplashActivity()
    class Design2SplashActivity : CustomAppIconSplashActivity()
    class Design3SplashActivity : CustomAppIconSplashActivity()
    class Design4SplashActivity : CustomAppIconSplashActivity()
    class Design5SplashActivity : CustomAppIconSplashActivity()
    class Design6SplashActivity : CustomAppIconSplashActivity()
    class Design7SplashActivity : CustomAppIconSplashActivity()
    class Design8SplashActivity : CustomAppIconSplashActivity()
    class Design9SplashActivity : CustomAppIconSplashActivity()
    class DesignAquaGreenSplashActivity : CustomAppIconSplashActivity()
    class DesignAutumn1SplashActivity : CustomAppIconSplashActivity()
    class DesignBlackPearlSplashActivity : CustomAppIconSplashActivity()
    class DesignBonbonSplashActivity : CustomAppIconSplashActivity()
    class DesignBotanicPinkSplashActivity : CustomAppIconSplashActivity()
    class DesignCherryBlossomSplashActivity : CustomAppIconSplashActivity()
    class DesignCoolMintSplashActivity : CustomAppIconSplashActivity()
    class DesignCoralOrangeSplashActivity : CustomAppIconSplashActivity()
    class DesignDeepBlueSplashActivity : CustomAppIconSplashActivity()
    class DesignDogDoodleSplashActivity : CustomAppIconSplashActivity()
    class DesignGlassBloomSplashActivity : CustomAppIconSplashActivity()
    class DesignGreenBubbleSplashActivity : CustomAppIconSplashActivity()
    class DesignKitty1SplashActivity : CustomAppIconSplashActivity()
    class DesignLeather2SplashActivity : CustomAppIconSplashActivity()
    class DesignLeatherSplashActivity : CustomAppIconSplashActivity()
    class DesignLeobrownSplashActivity : CustomAppIconSplashActivity()
    class DesignLeoheartSplashActivity : CustomAppIconSplashActivity()
    class DesignLeopardSplashActivity : CustomAppIconSplashActivity()
    class DesignLeowhiteSplashActivity : CustomAppIconSplashActivity()
    class DesignLuckyDaySplashActivity : CustomAppIconSplashActivity()
    class DesignManekiNekoSplashActivity : CustomAppIconSplashActivity()
    class DesignMoneyLuckSplashActivity : CustomAppIconSplashActivity()
    class DesignNeon2SplashActivity : CustomAppIconSplashActivity()
    class DesignNewYearSplashActivity : CustomAppIconSplashActivity()
    class DesignPinkNeonSplashActivity : CustomAppIconSplashActivity()
    class DesignPinkheartSplashActivity : CustomAppIconSplashActivity()
    class DesignPlayBallSplashActivity : CustomAppIconSplashActivity()
    class DesignPuppy1SplashActivity : CustomAppIconSplashActivity()
    class DesignPurpleGlitterSplashActivity : CustomAppIconSplashActivity()
    class DesignSakuraSplashActivity : CustomAppIconSplashActivity()
    class DesignSimpleBananaSplashActivity : CustomAppIconSplashActivity()
    class DesignSimpleCherrySplashActivity : CustomAppIconSplashActivity()
    class DesignSummer1SplashActivity : CustomAppIconSplashActivity()
    class DesignUniverseSplashActivity : CustomAppIconSplashActivity()

    /**
     * Adding or removing a subclass changes the sealed hierarchy. Any exhaustive when expression
     * over CustomAppIconSplashActivity then stops compiling until it handles the change.
     */
    class PromotionCherryBlossomSplashActivity : CustomAppIconSplashActivity()
    class PromotionChristmas1SplashActivity : CustomAppIconSplashActivity()
    class PromotionCrayonshinchan1SplashActivity : CustomAppIconSplashActivity()
    class PromotionHalloween1SplashActivity : CustomAppIconSplashActivity()
    class PromotionToystory1SplashActivity : CustomAppIconSplashActivity()
    class PromotionToystory2SplashActivity : CustomAppIconSplashActivity()
    class PromotionToystory3SplashActivity : CustomAppIconSplashActivity()
    class PromotionToystory4SplashActivity : CustomAppIconSplashActivity()

    class SpecialGlass1SplashActivity : CustomAppIconSplashActivity()
    class SpecialGlass2SplashActivity : CustomAppIconSplashActivity()
    class SpecialGlass3SplashActivity : CustomAppIconSplashActivity()
    class SpecialGlass4SplashActivity : CustomAppIconSplashActivity()
    class SpecialHalloween1SplashActivity : CustomAppIconSplashActivity()
    class SpecialHalloween2SplashActivity : CustomAppIconSplashActivity()
    class SpecialHalloween3SplashActivity : CustomAppIconSplashActivity()
    class SpecialHalloween4SplashActivity : CustomAppIconSplashActivity()

    companion object {
        /**
         * A const val is inlined into callers at compile time, so a changed value reaches other
         * modules only when they are recompiled.
         */
        const val DEFAULT_VARIANT = 0
    }
}

/*
 * Declares every item the mod adds to the game, by queuing entries on one Forge deferred register
 * for the item registry under the craftlock namespace. Each public field holds a RegistryObject
 * handle that other code reads with get() once registration has run; before that the handle is
 * unbound. Most entries wrap a supplier that builds one of the mod's own item classes. Armor sets
 * use nested per-slot classes, one entry builds a spawn egg for a mod entity, and several fields
 * go through the private block helper to make a BlockItem for a block handle from
 * CraftlockModBlocks. The register field has to be initialised before any other static field,
 * because every later initializer calls it.
 */
package net.mcreator.newcraftlock.init;

import net.mcreator.newcraftlock.item.AikuItem;
import net.mcreator.newcraftlock.item.BachiraItem;
import net.mcreator.newcraftlock.item.BallSpawnerItem;
import net.mcreator.newcraftlock.item.BarouCelebrationItem;
import net.mcreator.newcraftlock.item.BarouItem;
import net.mcreator.newcraftlock.item.BeeShotItem;
import net.mcreator.newcraftlock.item.BlackHoleTrapItem;
import net.mcreator.newcraftlock.item.BlindSpotItem;
import net.mcreator.newcraftlock.item.BlueLockUniformItem;
import net.mcreator.newcraftlock.item.BrazilUniformItem;
import net.mcreator.newcraftlock.item.BronzeCoinItem;
import net.mcreator.newcraftlock.item.CR7CelebrationItem;
import net.mcreator.newcraftlock.item.ChestDomainItem;
import net.mcreator.newcraftlock.item.ChigiriItem;
import net.mcreator.newcraftlock.item.ClearMindItem;
import net.mcreator.newcraftlock.item.ControlTrapItem;
import net.mcreator.newcraftlock.item.CountryTabletItem;
import net.mcreator.newcraftlock.item.CuvedKickItem;
import net.mcreator.newcraftlock.item.DashItem;
import net.mcreator.newcraftlock.item.DashStealItem;
import net.mcreator.newcraftlock.item.DemonBikeItem;
import net.mcreator.newcraftlock.item.DevourItem;
import net.mcreator.newcraftlock.item.DiamondCoinItem;
import net.mcreator.newcraftlock.item.DirectShotItem;
import net.mcreator.newcraftlock.item.DirectShotStealItem;
import net.mcreator.newcraftlock.item.DonLorenzoItem;
import net.mcreator.newcraftlock.item.DoublePistolShotItem;
import net.mcreator.newcraftlock.item.DragonDriveItem;
import net.mcreator.newcraftlock.item.DribbleDashItem;
import net.mcreator.newcraftlock.item.DribbleKickItem;
import net.mcreator.newcraftlock.item.EmeraldCoinItem;
import net.mcreator.newcraftlock.item.EmperorBikeItem;
import net.mcreator.newcraftlock.item.EnglandUniformItem;
import net.mcreator.newcraftlock.item.EternalBlizzardItem;
import net.mcreator.newcraftlock.item.EvolvedIsagiTokenItem;
import net.mcreator.newcraftlock.item.EvolvedNagiItem;
import net.mcreator.newcraftlock.item.EvolvedRinItem;
import net.mcreator.newcraftlock.item.FakePassItem;
import net.mcreator.newcraftlock.item.FakeVolleyItem;
import net.mcreator.newcraftlock.item.FluminenseUniformItem;
import net.mcreator.newcraftlock.item.FranceUniformItem;
import net.mcreator.newcraftlock.item.GagamaruItem;
import net.mcreator.newcraftlock.item.GeniusSelfTrapItem;
import net.mcreator.newcraftlock.item.GeniusShotItem;
import net.mcreator.newcraftlock.item.GingaControlItem;
import net.mcreator.newcraftlock.item.GingaPlayItem;
import net.mcreator.newcraftlock.item.GingaSelfTrapItem;
import net.mcreator.newcraftlock.item.GoalkeeperSenseItem;
import net.mcreator.newcraftlock.item.GodspeedStealItem;
import net.mcreator.newcraftlock.item.GodspeedshotItem;
import net.mcreator.newcraftlock.item.GoldCoinItem;
import net.mcreator.newcraftlock.item.GospeedDashItem;
import net.mcreator.newcraftlock.item.GunCelebrationItem;
import net.mcreator.newcraftlock.item.HallandCelebrationItem;
import net.mcreator.newcraftlock.item.HeadbandItem;
import net.mcreator.newcraftlock.item.InstantPassItem;
import net.mcreator.newcraftlock.item.IntimidateItem;
import net.mcreator.newcraftlock.item.IronCoinItem;
import net.mcreator.newcraftlock.item.IronHeadItem;
import net.mcreator.newcraftlock.item.IsagiTokenItem;
import net.mcreator.newcraftlock.item.IsolateSkillItem;
import net.mcreator.newcraftlock.item.KaiserImpactItem;
import net.mcreator.newcraftlock.item.KaiserImpactMagnusItem;
import net.mcreator.newcraftlock.item.KaiserItem;
import net.mcreator.newcraftlock.item.KingShotItem;
import net.mcreator.newcraftlock.item.KunigamiItem;
import net.mcreator.newcraftlock.item.KuronaItem;
import net.mcreator.newcraftlock.item.LavinhoItem;
import net.mcreator.newcraftlock.item.LearnNewSkillItem;
import net.mcreator.newcraftlock.item.LeftJumpItem;
import net.mcreator.newcraftlock.item.MagmaCoinItem;
import net.mcreator.newcraftlock.item.MasterDomainItem;
import net.mcreator.newcraftlock.item.MbappeCelebrationItem;
import net.mcreator.newcraftlock.item.MidAirElasticoItem;
import net.mcreator.newcraftlock.item.MortalCelebrationItem;
import net.mcreator.newcraftlock.item.NagiCelebrationItem;
import net.mcreator.newcraftlock.item.NagiItem;
import net.mcreator.newcraftlock.item.NetheriteCoinItem;
import net.mcreator.newcraftlock.item.NewTalentItem;
import net.mcreator.newcraftlock.item.NiceToMeetYouItem;
import net.mcreator.newcraftlock.item.PXGUniformItem;
import net.mcreator.newcraftlock.item.PerfectBigBangDriveSkillItem;
import net.mcreator.newcraftlock.item.PerfectDirectShotItem;
import net.mcreator.newcraftlock.item.PerfectKickItem;
import net.mcreator.newcraftlock.item.PerfectPassItem;
import net.mcreator.newcraftlock.item.PlanetHotlineIconItem;
import net.mcreator.newcraftlock.item.PotentialRerollItem;
import net.mcreator.newcraftlock.item.PtUniformItem;
import net.mcreator.newcraftlock.item.RainbowFlickItem;
import net.mcreator.newcraftlock.item.RedCardItem;
import net.mcreator.newcraftlock.item.ReoCelebrationItem;
import net.mcreator.newcraftlock.item.ReoTokenItem;
import net.mcreator.newcraftlock.item.ResetStatusTabletItem;
import net.mcreator.newcraftlock.item.RightCurvedShotItem;
import net.mcreator.newcraftlock.item.RightJumpItem;
import net.mcreator.newcraftlock.item.RinItem;
import net.mcreator.newcraftlock.item.RiptideImpactShotItem;
import net.mcreator.newcraftlock.item.RobotRunItem;
import net.mcreator.newcraftlock.item.RoulletItem;
import net.mcreator.newcraftlock.item.RunnerItem;
import net.mcreator.newcraftlock.item.SaeDribbleItem;
import net.mcreator.newcraftlock.item.SaeTokenItem;
import net.mcreator.newcraftlock.item.ScissorsItem;
import net.mcreator.newcraftlock.item.ScorpionDefenseItem;
import net.mcreator.newcraftlock.item.SelectPositionItem;
import net.mcreator.newcraftlock.item.SetWeaponNameItem;
import net.mcreator.newcraftlock.item.ShidouItem;
import net.mcreator.newcraftlock.item.ShockVolleyItem;
import net.mcreator.newcraftlock.item.ShotBlockItem;
import net.mcreator.newcraftlock.item.ShotZoneItem;
import net.mcreator.newcraftlock.item.SnakeTackleItem;
import net.mcreator.newcraftlock.item.SnakeWallItem;
import net.mcreator.newcraftlock.item.SpainUniformItem;
import net.mcreator.newcraftlock.item.SpatialAwarenessItem;
import net.mcreator.newcraftlock.item.SwordScrewItem;
import net.mcreator.newcraftlock.item.TrueBlackHoleTrapItem;
import net.mcreator.newcraftlock.item.TrueSwordScrewItem;
import net.mcreator.newcraftlock.item.USAUniformItem;
import net.mcreator.newcraftlock.item.UbersUniformItem;
import net.mcreator.newcraftlock.item.UkraineUniformItem;
import net.mcreator.newcraftlock.item.UniformBarchaItem;
import net.mcreator.newcraftlock.item.UniformBastardItem;
import net.mcreator.newcraftlock.item.UniformCorinthiansItem;
import net.mcreator.newcraftlock.item.UniformManshineItem;
import net.mcreator.newcraftlock.item.UniformU20Item;
import net.mcreator.newcraftlock.item.UnlockSpeedItem;
import net.mcreator.newcraftlock.item.VascoUniformItem;
import net.mcreator.newcraftlock.item.VegettiCelebrationItem;
import net.mcreator.newcraftlock.item.WeaponTabletItem;
import net.mcreator.newcraftlock.item.WebSkillItem;
import net.mcreator.newcraftlock.item.WhistleItem;
import net.mcreator.newcraftlock.item.WildCardVolleyItem;
import net.mcreator.newcraftlock.item.WildGeniusShotItem;
import net.mcreator.newcraftlock.item.WildIronHeadItem;
import net.mcreator.newcraftlock.item.WildKunigamiItem;
import net.mcreator.newcraftlock.item.YellowCardItem;
import net.mcreator.newcraftlock.item.ZombiedribbleSkillItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and is never instantiated. Loading the class runs every field
 * initializer in textual order, and each initializer queues one entry, so merely touching this
 * class is what fills the register. After loading, the entries are queued but no item has been
 * built yet.
 */
public class CraftlockModItems {
	/**
	 * Must stay the first field. Static initializers run top to bottom, so a field placed above
	 * this one would call register on a null reference and fail class loading. Forge builds the
	 * queued items only after this register is attached to a mod event bus and the item registry
	 * event fires; until then get() on any field fails. The namespace string prefixes every name
	 * below, so "ball_spawner" becomes the item id craftlock:ball_spawner.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "craftlock");
	/**
	 * Reading CraftlockModBlocks.GOAL here loads that class first, so the helper receives the
	 * block's handle, whose id is already fixed even though the block itself has not been built.
	 * The item's registry name comes from that id rather than from a string written here.
	 */
	public static final RegistryObject<Item> GOAL = block(CraftlockModBlocks.GOAL);
	public static final RegistryObject<Item> GRASS_FIELD = block(CraftlockModBlocks.GRASS_FIELD);
	/**
	 * The second argument is a lambda rather than an item instance, so the BallSpawnerItem
	 * constructor runs only when Forge invokes the supplier during registration, not when this
	 * class loads. The same pattern holds for every register call below, and each supplier creates
	 * exactly one new instance when it is called.
	 */
	public static final RegistryObject<Item> BALL_SPAWNER = REGISTRY.register("ball_spawner", () -> new BallSpawnerItem());
	/**
	 * ForgeSpawnEggItem receives the entity handle itself rather than its get() value, because the
	 * entity type does not exist yet when this line runs; the egg resolves it later through the
	 * supplier. The two ints are the egg's background and highlight colours in the order that
	 * constructor takes them, and the Properties object is a fresh default.
	 */
	public static final RegistryObject<Item> GOLDEN_ZONE_SPAWN_EGG = REGISTRY.register("golden_zone_spawn_egg",
			() -> new ForgeSpawnEggItem(CraftlockModEntities.GOLDEN_ZONE, -13369600, -1, new Item.Properties()));
	/**
	 * UniformU20Item.Chestplate, Leggings and Boots are nested classes of one armor class, built
	 * with new on the outer name, so each is a static nested class. Each slot is a separate item
	 * with its own registry name, and this set registers all three slots.
	 */
	public static final RegistryObject<Item> UNIFORM_U_20_CHESTPLATE = REGISTRY.register("uniform_u_20_chestplate", () -> new UniformU20Item.Chestplate());
	public static final RegistryObject<Item> UNIFORM_U_20_LEGGINGS = REGISTRY.register("uniform_u_20_leggings", () -> new UniformU20Item.Leggings());
	public static final RegistryObject<Item> UNIFORM_U_20_BOOTS = REGISTRY.register("uniform_u_20_boots", () -> new UniformU20Item.Boots());
	public static final RegistryObject<Item> WEAPON_TABLET = REGISTRY.register("weapon_tablet", () -> new WeaponTabletItem());
	/**
	 * Every field is typed as plain Item. Code that needs methods declared on DirectShotItem has
	 * to cast the result of get(), because the concrete class is known only inside the supplier.
	 */
	public static final RegistryObject<Item> DIRECT_SHOT = REGISTRY.register("direct_shot", () -> new DirectShotItem());
	public static final RegistryObject<Item> DEMON_BIKE = REGISTRY.register("demon_bike", () -> new DemonBikeItem());
	public static final RegistryObject<Item> CONTROL_TRAP = REGISTRY.register("control_trap", () -> new ControlTrapItem());
	public static final RegistryObject<Item> EMPEROR_BIKE = REGISTRY.register("emperor_bike", () -> new EmperorBikeItem());
	public static final RegistryObject<Item> PERFECT_PASS = REGISTRY.register("perfect_pass", () -> new PerfectPassItem());
	public static final RegistryObject<Item> BEE_SHOT = REGISTRY.register("bee_shot", () -> new BeeShotItem());
	public static final RegistryObject<Item> KING_SHOT = REGISTRY.register("king_shot", () -> new KingShotItem());
	public static final RegistryObject<Item> GENIUS_SHOT = REGISTRY.register("genius_shot", () -> new GeniusShotItem());
	public static final RegistryObject<Item> SHOT_ZONE = REGISTRY.register("shot_zone", () -> new ShotZoneItem());
	public static final RegistryObject<Item> PERFECT_KICK = REGISTRY.register("perfect_kick", () -> new PerfectKickItem());
	/**
	 * The field name and the registry string are independent. Java code finds this item through
	 * CUVED_KICK, while the saved id, commands and data files use craftlock:cuved_kick. Worlds
	 * store stacks by the string, so changing it leaves saved stacks pointing at an id that is no
	 * longer registered.
	 */
	public static final RegistryObject<Item> CUVED_KICK = REGISTRY.register("cuved_kick", () -> new CuvedKickItem());
	public static final RegistryObject<Item> SNAKE_TACKLE = REGISTRY.register("snake_tackle", () -> new SnakeTackleItem());
	public static final RegistryObject<Item> GINGA_SELF_TRAP = REGISTRY.register("ginga_self_trap", () -> new GingaSelfTrapItem());
	public static final RegistryObject<Item> DASH = REGISTRY.register("dash", () -> new DashItem());
	public static final RegistryObject<Item> BLACK_HOLE_TRAP = REGISTRY.register("black_hole_trap", () -> new BlackHoleTrapItem());
	public static final RegistryObject<Item> KAISER_IMPACT = REGISTRY.register("kaiser_impact", () -> new KaiserImpactItem());
	public static final RegistryObject<Item> FAKE_PASS = REGISTRY.register("fake_pass", () -> new FakePassItem());
	public static final RegistryObject<Item> DRIBBLE_DASH = REGISTRY.register("dribble_dash", () -> new DribbleDashItem());
	public static final RegistryObject<Item> DASH_STEAL = REGISTRY.register("dash_steal", () -> new DashStealItem());
	public static final RegistryObject<Item> GENIUS_SELF_TRAP = REGISTRY.register("genius_self_trap", () -> new GeniusSelfTrapItem());
	public static final RegistryObject<Item> BLIND_SPOT = REGISTRY.register("blind_spot", () -> new BlindSpotItem());
	public static final RegistryObject<Item> RUNNER = REGISTRY.register("runner", () -> new RunnerItem());
	public static final RegistryObject<Item> GINGA_CONTROL = REGISTRY.register("ginga_control", () -> new GingaControlItem());
	public static final RegistryObject<Item> SHOT_BLOCK = REGISTRY.register("shot_block", () -> new ShotBlockItem());
	public static final RegistryObject<Item> UNLOCK_SPEED = REGISTRY.register("unlock_speed", () -> new UnlockSpeedItem());
	public static final RegistryObject<Item> SNAKE_WALL = REGISTRY.register("snake_wall", () -> new SnakeWallItem());
	public static final RegistryObject<Item> SPATIAL_AWARENESS = REGISTRY.register("spatial_awareness", () -> new SpatialAwarenessItem());
	public static final RegistryObject<Item> GINGA_PLAY = REGISTRY.register("ginga_play", () -> new GingaPlayItem());
	public static final RegistryObject<Item> CHEST_DOMAIN = REGISTRY.register("chest_domain", () -> new ChestDomainItem());
	public static final RegistryObject<Item> FAKE_VOLLEY = REGISTRY.register("fake_volley", () -> new FakeVolleyItem());
	public static final RegistryObject<Item> DIRECT_SHOT_STEAL = REGISTRY.register("direct_shot_steal", () -> new DirectShotStealItem());
	public static final RegistryObject<Item> SCISSORS = REGISTRY.register("scissors", () -> new ScissorsItem());
	/**
	 * Names only have to differ exactly: kaiser_impact and kaiser_impact_magnus are two distinct
	 * entries. Reusing a name already queued on this register makes register throw while the class
	 * initialises, and that stops every field of this class from loading.
	 */
	public static final RegistryObject<Item> KAISER_IMPACT_MAGNUS = REGISTRY.register("kaiser_impact_magnus", () -> new KaiserImpactMagnusItem());
	public static final RegistryObject<Item> INSTANT_PASS = REGISTRY.register("instant_pass", () -> new InstantPassItem());
	public static final RegistryObject<Item> DRIBBLE_KICK = REGISTRY.register("dribble_kick", () -> new DribbleKickItem());
	public static final RegistryObject<Item> RIGHT_CURVED_SHOT = REGISTRY.register("right_curved_shot", () -> new RightCurvedShotItem());
	public static final RegistryObject<Item> SET_WEAPON_NAME = REGISTRY.register("set_weapon_name", () -> new SetWeaponNameItem());
	public static final RegistryObject<Item> LEARN_NEW_SKILL = REGISTRY.register("learn_new_skill", () -> new LearnNewSkillItem());
	public static final RegistryObject<Item> NEW_TALENT = REGISTRY.register("new_talent", () -> new NewTalentItem());
	public static final RegistryObject<Item> SWORD_SCREW = REGISTRY.register("sword_screw", () -> new SwordScrewItem());
	public static final RegistryObject<Item> DOUBLE_PISTOL_SHOT = REGISTRY.register("double_pistol_shot", () -> new DoublePistolShotItem());
	/**
	 * This set registers chest, legs and boots, each from its own nested class under
	 * UniformBastardItem. Each piece is an independent item, so nothing here ties the three
	 * together beyond sharing an outer class.
	 */
	public static final RegistryObject<Item> UNIFORM_BASTARD_CHESTPLATE = REGISTRY.register("uniform_bastard_chestplate", () -> new UniformBastardItem.Chestplate());
	public static final RegistryObject<Item> UNIFORM_BASTARD_LEGGINGS = REGISTRY.register("uniform_bastard_leggings", () -> new UniformBastardItem.Leggings());
	public static final RegistryObject<Item> UNIFORM_BASTARD_BOOTS = REGISTRY.register("uniform_bastard_boots", () -> new UniformBastardItem.Boots());
	public static final RegistryObject<Item> GOSPEED_DASH = REGISTRY.register("gospeed_dash", () -> new GospeedDashItem());
	/**
	 * This set registers only the chest and leg pieces; no boots entry is queued for it anywhere
	 * in this file.
	 */
	public static final RegistryObject<Item> UNIFORM_MANSHINE_CHESTPLATE = REGISTRY.register("uniform_manshine_chestplate", () -> new UniformManshineItem.Chestplate());
	public static final RegistryObject<Item> UNIFORM_MANSHINE_LEGGINGS = REGISTRY.register("uniform_manshine_leggings", () -> new UniformManshineItem.Leggings());
	public static final RegistryObject<Item> MASTER_DOMAIN = REGISTRY.register("master_domain", () -> new MasterDomainItem());
	public static final RegistryObject<Item> PERFECT_DIRECT_SHOT = REGISTRY.register("perfect_direct_shot", () -> new PerfectDirectShotItem());
	public static final RegistryObject<Item> PERFECT_BIG_BANG_DRIVE_SKILL = REGISTRY.register("perfect_big_bang_drive_skill", () -> new PerfectBigBangDriveSkillItem());
	public static final RegistryObject<Item> DRAGON_DRIVE = REGISTRY.register("dragon_drive", () -> new DragonDriveItem());
	public static final RegistryObject<Item> NAGI_CELEBRATION = REGISTRY.register("nagi_celebration", () -> new NagiCelebrationItem());
	public static final RegistryObject<Item> BAROU_CELEBRATION = REGISTRY.register("barou_celebration", () -> new BarouCelebrationItem());
	/**
	 * Entries are queued in field order. That order decides only the sequence in which this
	 * register adds them, not whether an item exists, because every entry is registered in the
	 * same event.
	 */
	public static final RegistryObject<Item> SELECT_POSITION = REGISTRY.register("select_position", () -> new SelectPositionItem());
	public static final RegistryObject<Item> ISOLATE_SKILL = REGISTRY.register("isolate_skill", () -> new IsolateSkillItem());
	/**
	 * Block items and plain items share the one register and can be interleaved freely. The helper
	 * defers block.get() to the supplier, and Forge registers blocks before items, so the block is
	 * present by the time this supplier runs no matter where this field sits.
	 */
	public static final RegistryObject<Item> AREA_GRASS_FIELD = block(CraftlockModBlocks.AREA_GRASS_FIELD);
	public static final RegistryObject<Item> RIGHT_JUMP = REGISTRY.register("right_jump", () -> new RightJumpItem());
	public static final RegistryObject<Item> LEFT_JUMP = REGISTRY.register("left_jump", () -> new LeftJumpItem());
	public static final RegistryObject<Item> GOALKEEPER_SENSE = REGISTRY.register("goalkeeper_sense", () -> new GoalkeeperSenseItem());
	public static final RegistryObject<Item> ZOMBIEDRIBBLE_SKILL = REGISTRY.register("zombiedribble_skill", () -> new ZombiedribbleSkillItem());
	public static final RegistryObject<Item> DEVOUR = REGISTRY.register("devour", () -> new DevourItem());
	public static final RegistryObject<Item> REO_CELEBRATION = REGISTRY.register("reo_celebration", () -> new ReoCelebrationItem());
	public static final RegistryObject<Item> WEB_SKILL = REGISTRY.register("web_skill", () -> new WebSkillItem());
	public static final RegistryObject<Item> CLEAR_MIND = REGISTRY.register("clear_mind", () -> new ClearMindItem());
	/**
	 * The item's id is whatever name CraftlockModBlocks used for WILD_CONTRACT, taken from that
	 * handle's id. Renaming the block therefore renames this item too, with no edit needed here.
	 */
	public static final RegistryObject<Item> WILD_CONTRACT = block(CraftlockModBlocks.WILD_CONTRACT);
	public static final RegistryObject<Item> WILD_CARD_VOLLEY = REGISTRY.register("wild_card_volley", () -> new WildCardVolleyItem());
	public static final RegistryObject<Item> ROBOT_RUN = REGISTRY.register("robot_run", () -> new RobotRunItem());
	public static final RegistryObject<Item> WILD_GENIUS_SHOT = REGISTRY.register("wild_genius_shot", () -> new WildGeniusShotItem());
	public static final RegistryObject<Item> MID_AIR_ELASTICO = REGISTRY.register("mid_air_elastico", () -> new MidAirElasticoItem());
	public static final RegistryObject<Item> IRON_HEAD = REGISTRY.register("iron_head", () -> new IronHeadItem());
	/**
	 * A full three-slot set: chest, legs and boots from nested classes of UniformBarchaItem, each
	 * under its own name.
	 */
	public static final RegistryObject<Item> UNIFORM_BARCHA_CHESTPLATE = REGISTRY.register("uniform_barcha_chestplate", () -> new UniformBarchaItem.Chestplate());
	public static final RegistryObject<Item> UNIFORM_BARCHA_LEGGINGS = REGISTRY.register("uniform_barcha_leggings", () -> new UniformBarchaItem.Leggings());
	public static final RegistryObject<Item> UNIFORM_BARCHA_BOOTS = REGISTRY.register("uniform_barcha_boots", () -> new UniformBarchaItem.Boots());
	public static final RegistryObject<Item> RIPTIDE_IMPACT_SHOT = REGISTRY.register("riptide_impact_shot", () -> new RiptideImpactShotItem());
	public static final RegistryObject<Item> SCORPION_DEFENSE = REGISTRY.register("scorpion_defense", () -> new ScorpionDefenseItem());
	public static final RegistryObject<Item> ETERNAL_BLIZZARD = REGISTRY.register("eternal_blizzard", () -> new EternalBlizzardItem());
	public static final RegistryObject<Item> WILD_IRON_HEAD = REGISTRY.register("wild_iron_head", () -> new WildIronHeadItem());
	public static final RegistryObject<Item> PLANET_HOTLINE_ICON = REGISTRY.register("planet_hotline_icon", () -> new PlanetHotlineIconItem());
	/**
	 * Two pieces only, chest and legs. The same two-slot pattern repeats for many of the sets
	 * below, while Brazil is the next set after this one to include boots.
	 */
	public static final RegistryObject<Item> UKRAINE_UNIFORM_CHESTPLATE = REGISTRY.register("ukraine_uniform_chestplate", () -> new UkraineUniformItem.Chestplate());
	public static final RegistryObject<Item> UKRAINE_UNIFORM_LEGGINGS = REGISTRY.register("ukraine_uniform_leggings", () -> new UkraineUniformItem.Leggings());
	public static final RegistryObject<Item> BRAZIL_UNIFORM_CHESTPLATE = REGISTRY.register("brazil_uniform_chestplate", () -> new BrazilUniformItem.Chestplate());
	public static final RegistryObject<Item> BRAZIL_UNIFORM_LEGGINGS = REGISTRY.register("brazil_uniform_leggings", () -> new BrazilUniformItem.Leggings());
	public static final RegistryObject<Item> BRAZIL_UNIFORM_BOOTS = REGISTRY.register("brazil_uniform_boots", () -> new BrazilUniformItem.Boots());
	public static final RegistryObject<Item> PT_UNIFORM_CHESTPLATE = REGISTRY.register("pt_uniform_chestplate", () -> new PtUniformItem.Chestplate());
	public static final RegistryObject<Item> PT_UNIFORM_LEGGINGS = REGISTRY.register("pt_uniform_leggings", () -> new PtUniformItem.Leggings());
	/**
	 * The registry string puts the digit in its own segment, cr_7_celebration, while the class is
	 * CR7CelebrationItem; only the string forms the id. Names must use characters that a resource
	 * location path accepts, such as lowercase letters, digits and underscores, or building the id
	 * inside register throws at class load.
	 */
	public static final RegistryObject<Item> CR_7_CELEBRATION = REGISTRY.register("cr_7_celebration", () -> new CR7CelebrationItem());
	public static final RegistryObject<Item> SHOCK_VOLLEY = REGISTRY.register("shock_volley", () -> new ShockVolleyItem());
	public static final RegistryObject<Item> MBAPPE_CELEBRATION = REGISTRY.register("mbappe_celebration", () -> new MbappeCelebrationItem());
	public static final RegistryObject<Item> RAINBOW_FLICK = REGISTRY.register("rainbow_flick", () -> new RainbowFlickItem());
	public static final RegistryObject<Item> USA_UNIFORM_CHESTPLATE = REGISTRY.register("usa_uniform_chestplate", () -> new USAUniformItem.Chestplate());
	public static final RegistryObject<Item> USA_UNIFORM_LEGGINGS = REGISTRY.register("usa_uniform_leggings", () -> new USAUniformItem.Leggings());
	/**
	 * GOAL_BLUE and the next field both go through the helper, so their ids follow the block
	 * handles' ids. The field name GOAL_RED_BLOCK says nothing about the item's actual registry
	 * name.
	 */
	public static final RegistryObject<Item> GOAL_BLUE = block(CraftlockModBlocks.GOAL_BLUE);
	public static final RegistryObject<Item> GOAL_RED_BLOCK = block(CraftlockModBlocks.GOAL_RED_BLOCK);
	/**
	 * This item is built by CountryTabletItem with no arguments. Any setup it needs happens in its
	 * own constructor, which runs only when the supplier is called during registration.
	 */
	public static final RegistryObject<Item> COUNTRY_TABLET = REGISTRY.register("country_tablet", () -> new CountryTabletItem());
	public static final RegistryObject<Item> HALLAND_CELEBRATION = REGISTRY.register("halland_celebration", () -> new HallandCelebrationItem());
	public static final RegistryObject<Item> NICE_TO_MEET_YOU = REGISTRY.register("nice_to_meet_you", () -> new NiceToMeetYouItem());
	public static final RegistryObject<Item> POTENTIAL_REROLL = REGISTRY.register("potential_reroll", () -> new PotentialRerollItem());
	/**
	 * Seven coin items are queued back to back, each with its own class and no shared state in
	 * this file. Their order here fixes only the queue order, for example bronze_coin is added
	 * before iron_coin.
	 */
	public static final RegistryObject<Item> BRONZE_COIN = REGISTRY.register("bronze_coin", () -> new BronzeCoinItem());
	public static final RegistryObject<Item> IRON_COIN = REGISTRY.register("iron_coin", () -> new IronCoinItem());
	public static final RegistryObject<Item> GOLD_COIN = REGISTRY.register("gold_coin", () -> new GoldCoinItem());
	public static final RegistryObject<Item> DIAMOND_COIN = REGISTRY.register("diamond_coin", () -> new DiamondCoinItem());
	public static final RegistryObject<Item> EMERALD_COIN = REGISTRY.register("emerald_coin", () -> new EmeraldCoinItem());
	public static final RegistryObject<Item> MAGMA_COIN = REGISTRY.register("magma_coin", () -> new MagmaCoinItem());
	public static final RegistryObject<Item> NETHERITE_COIN = REGISTRY.register("netherite_coin", () -> new NetheriteCoinItem());
	/**
	 * Queued on the same register as the other tablets, so it gets the same craftlock namespace;
	 * its id is craftlock:reset_status_tablet.
	 */
	public static final RegistryObject<Item> RESET_STATUS_TABLET = REGISTRY.register("reset_status_tablet", () -> new ResetStatusTabletItem());
	public static final RegistryObject<Item> TRUE_SWORD_SCREW = REGISTRY.register("true_sword_screw", () -> new TrueSwordScrewItem());
	/**
	 * isagi_token and evolved_isagi_token are two unrelated entries as far as this file goes. Any
	 * link between a base item and its evolved form has to come from the item classes, since here
	 * each is just a separate name and supplier.
	 */
	public static final RegistryObject<Item> ISAGI_TOKEN = REGISTRY.register("isagi_token", () -> new IsagiTokenItem());
	public static final RegistryObject<Item> EVOLVED_ISAGI_TOKEN = REGISTRY.register("evolved_isagi_token", () -> new EvolvedIsagiTokenItem());
	public static final RegistryObject<Item> NAGI = REGISTRY.register("nagi", () -> new NagiItem());
	public static final RegistryObject<Item> EVOLVED_NAGI = REGISTRY.register("evolved_nagi", () -> new EvolvedNagiItem());
	public static final RegistryObject<Item> SHIDOU = REGISTRY.register("shidou", () -> new ShidouItem());
	public static final RegistryObject<Item> SAE_TOKEN = REGISTRY.register("sae_token", () -> new SaeTokenItem());
	public static final RegistryObject<Item> RIN = REGISTRY.register("rin", () -> new RinItem());
	public static final RegistryObject<Item> EVOLVED_RIN = REGISTRY.register("evolved_rin", () -> new EvolvedRinItem());
	public static final RegistryObject<Item> REO_TOKEN = REGISTRY.register("reo_token", () -> new ReoTokenItem());
	public static final RegistryObject<Item> KUNIGAMI = REGISTRY.register("kunigami", () -> new KunigamiItem());
	public static final RegistryObject<Item> WILD_KUNIGAMI = REGISTRY.register("wild_kunigami", () -> new WildKunigamiItem());
	public static final RegistryObject<Item> AIKU = REGISTRY.register("aiku", () -> new AikuItem());
	public static final RegistryObject<Item> LAVINHO = REGISTRY.register("lavinho", () -> new LavinhoItem());
	public static final RegistryObject<Item> BACHIRA = REGISTRY.register("bachira", () -> new BachiraItem());
	public static final RegistryObject<Item> CHIGIRI = REGISTRY.register("chigiri", () -> new ChigiriItem());
	public static final RegistryObject<Item> DON_LORENZO = REGISTRY.register("don_lorenzo", () -> new DonLorenzoItem());
	public static final RegistryObject<Item> KAISER = REGISTRY.register("kaiser", () -> new KaiserItem());
	public static final RegistryObject<Item> GAGAMARU = REGISTRY.register("gagamaru", () -> new GagamaruItem());
	public static final RegistryObject<Item> KURONA = REGISTRY.register("kurona", () -> new KuronaItem());
	public static final RegistryObject<Item> BAROU = REGISTRY.register("barou", () -> new BarouItem());
	/**
	 * The supplier is split across two lines, but it registers exactly like its single-line
	 * neighbours: one name and one lambda that builds the nested Chestplate class.
	 */
	public static final RegistryObject<Item> UNIFORM_CORINTHIANS_CHESTPLATE = REGISTRY.register("uniform_corinthians_chestplate",
			() -> new UniformCorinthiansItem.Chestplate());
	public static final RegistryObject<Item> UNIFORM_CORINTHIANS_LEGGINGS = REGISTRY.register("uniform_corinthians_leggings", () -> new UniformCorinthiansItem.Leggings());
	public static final RegistryObject<Item> VASCO_UNIFORM_CHESTPLATE = REGISTRY.register("vasco_uniform_chestplate", () -> new VascoUniformItem.Chestplate());
	public static final RegistryObject<Item> VASCO_UNIFORM_LEGGINGS = REGISTRY.register("vasco_uniform_leggings", () -> new VascoUniformItem.Leggings());
	public static final RegistryObject<Item> FLUMINENSE_UNIFORM_CHESTPLATE = REGISTRY.register("fluminense_uniform_chestplate", () -> new FluminenseUniformItem.Chestplate());
	public static final RegistryObject<Item> FLUMINENSE_UNIFORM_LEGGINGS = REGISTRY.register("fluminense_uniform_leggings", () -> new FluminenseUniformItem.Leggings());
	public static final RegistryObject<Item> SAE_DRIBBLE = REGISTRY.register("sae_dribble", () -> new SaeDribbleItem());
	public static final RegistryObject<Item> INTIMIDATE = REGISTRY.register("intimidate", () -> new IntimidateItem());
	/**
	 * The fifth and last field routed through the helper in this file. Like GOAL, it makes
	 * CraftlockModBlocks load before this field is assigned.
	 */
	public static final RegistryObject<Item> FLAG = block(CraftlockModBlocks.FLAG);
	public static final RegistryObject<Item> WHISTLE = REGISTRY.register("whistle", () -> new WhistleItem());
	/**
	 * Each item's behaviour lives in its own class; registration here only gives RedCardItem an id
	 * and a handle, with nothing passed into its constructor.
	 */
	public static final RegistryObject<Item> RED_CARD = REGISTRY.register("red_card", () -> new RedCardItem());
	public static final RegistryObject<Item> YELLOW_CARD = REGISTRY.register("yellow_card", () -> new YellowCardItem());
	public static final RegistryObject<Item> GODSPEED_STEAL = REGISTRY.register("godspeed_steal", () -> new GodspeedStealItem());
	public static final RegistryObject<Item> SPAIN_UNIFORM_CHESTPLATE = REGISTRY.register("spain_uniform_chestplate", () -> new SpainUniformItem.Chestplate());
	public static final RegistryObject<Item> SPAIN_UNIFORM_LEGGINGS = REGISTRY.register("spain_uniform_leggings", () -> new SpainUniformItem.Leggings());
	public static final RegistryObject<Item> PXG_UNIFORM_CHESTPLATE = REGISTRY.register("pxg_uniform_chestplate", () -> new PXGUniformItem.Chestplate());
	public static final RegistryObject<Item> PXG_UNIFORM_LEGGINGS = REGISTRY.register("pxg_uniform_leggings", () -> new PXGUniformItem.Leggings());
	public static final RegistryObject<Item> UBERS_UNIFORM_CHESTPLATE = REGISTRY.register("ubers_uniform_chestplate", () -> new UbersUniformItem.Chestplate());
	public static final RegistryObject<Item> UBERS_UNIFORM_LEGGINGS = REGISTRY.register("ubers_uniform_leggings", () -> new UbersUniformItem.Leggings());
	public static final RegistryObject<Item> ENGLAND_UNIFORM_CHESTPLATE = REGISTRY.register("england_uniform_chestplate", () -> new EnglandUniformItem.Chestplate());
	public static final RegistryObject<Item> ENGLAND_UNIFORM_LEGGINGS = REGISTRY.register("england_uniform_leggings", () -> new EnglandUniformItem.Leggings());
	public static final RegistryObject<Item> FRANCE_UNIFORM_CHESTPLATE = REGISTRY.register("france_uniform_chestplate", () -> new FranceUniformItem.Chestplate());
	public static final RegistryObject<Item> FRANCE_UNIFORM_LEGGINGS = REGISTRY.register("france_uniform_leggings", () -> new FranceUniformItem.Leggings());
	public static final RegistryObject<Item> VEGETTI_CELEBRATION = REGISTRY.register("vegetti_celebration", () -> new VegettiCelebrationItem());
	public static final RegistryObject<Item> GUN_CELEBRATION = REGISTRY.register("gun_celebration", () -> new GunCelebrationItem());
	public static final RegistryObject<Item> MORTAL_CELEBRATION = REGISTRY.register("mortal_celebration", () -> new MortalCelebrationItem());
	public static final RegistryObject<Item> HEADBAND = REGISTRY.register("headband", () -> new HeadbandItem());
	/**
	 * The string godspeedshot has no underscore while godspeed_steal above has one. Names are
	 * compared exactly, so code and data files must spell each id the same way it is written here.
	 */
	public static final RegistryObject<Item> GODSPEEDSHOT = REGISTRY.register("godspeedshot", () -> new GodspeedshotItem());
	public static final RegistryObject<Item> TRUE_BLACK_HOLE_TRAP = REGISTRY.register("true_black_hole_trap", () -> new TrueBlackHoleTrapItem());
	/**
	 * The field and its id both use the spelling roullet, and any data file or command that refers
	 * to this item has to use craftlock:roullet exactly.
	 */
	public static final RegistryObject<Item> ROULLET = REGISTRY.register("roullet", () -> new RoulletItem());
	/**
	 * The last fields queued. New entries can go anywhere below REGISTRY, but each new name must
	 * be unique on this register or class loading fails.
	 */
	public static final RegistryObject<Item> BLUE_LOCK_UNIFORM_CHESTPLATE = REGISTRY.register("blue_lock_uniform_chestplate", () -> new BlueLockUniformItem.Chestplate());
	public static final RegistryObject<Item> BLUE_LOCK_UNIFORM_LEGGINGS = REGISTRY.register("blue_lock_uniform_leggings", () -> new BlueLockUniformItem.Leggings());

	/**
	 * Registers a BlockItem under the string that m_135815_ returns for the block handle's id, so
	 * each block item's name comes from its block rather than a literal. getId() is read at once,
	 * which works because a handle knows its id from creation. block.get() stays inside the
	 * supplier because the block is built only during block registration, and calling it at class
	 * load would fail. Each call adds one entry, so passing the same block twice makes the second
	 * call throw on the duplicate name.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// Each call creates a new default Properties, so every block item uses the game's default
		// item settings and none shares a Properties instance with another.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}

/*
 * Serves as the Bukkit plugin entry point that creates and fills a set of YAML files under
 * plugins/Cranykill and keeps their text in fields for the rest of the plugin. On construction
 * each file is read into its own YamlConfiguration, the load methods add defaults and write them
 * back, and the String fields then copy the values, falling back to the defaults for keys a file
 * lacks. onEnable stores the instance for the static getMainclass, rewrites '&' colour markers to
 * '§' in most of those strings, loads addons, sends start messages, registers four commands and
 * six listeners, and starts a repeating scoreboard task. Other classes read the settings through
 * the getters, which only hold converted text after onEnable has run replace().
 */
package de.elnelio;

import de.elnelio.cmd.Build;
import de.elnelio.cmd.coins;
import de.elnelio.cmd.granykill;
import de.elnelio.cmd.setup;
import de.elnelio.listener.Buildlistener;
import de.elnelio.listener.Invlistener;
import de.elnelio.listener.Mainlistener;
import de.elnelio.listener.Noitemlistner;
import de.elnelio.listener.antilistener;
import de.elnelio.listener.punktelistner;
import de.elnelio.utils.AddonsManeger;
import de.elnelio.utils.MSG;
import de.elnelio.utils.Register;
import de.elnelio.utils.SC;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates one instance; the file fields, the initializer block and the String fields all
 * run then, in textual order, while onEnable runs later.
 */
public class GranyKill extends JavaPlugin {

	
	
	/**
	 * Set to this instance in onEnable and never cleared, so getMainclass returns null for any
	 * call made before enabling, including from construction-time code in this class.
	 */
	private static GranyKill mainclass;
	
	
	/**
	 * Paths are relative to the server's working directory rather than getDataFolder(), so these
	 * files land in plugins/Cranykill whatever the plugin's own folder is called; java.io.File
	 * collapses the doubled slashes into single separators.
	 */
	File locfilemeta = new File("plugins//Cranykill//loc.yml"); //Location

	/**
	 * Loaded as soon as the instance is created, before any defaults exist; a loc.yml that doesn't
	 * exist yet yields an empty configuration here.
	 */
	YamlConfiguration locfile= YamlConfiguration.loadConfiguration(locfilemeta);

	
	
	File configfilemeta = new File("plugins//Cranykill//config.yml"); //config

	YamlConfiguration configfile = YamlConfiguration.loadConfiguration(configfilemeta);

	
	
	File msgfilemeta = new File("plugins//Cranykill//messages.yml"); //Message
	
	YamlConfiguration msgfile= YamlConfiguration.loadConfiguration(msgfilemeta);
	
	File permfilemeta = new File("plugins//Cranykill//perms.yml"); //Perms
	
	YamlConfiguration permfile = YamlConfiguration.loadConfiguration(permfilemeta);

	
	
	File scfilemeta = new File("plugins//Cranykill//scoreboard.yml"); //ScoreBoard
	
	YamlConfiguration scfile = YamlConfiguration.loadConfiguration(scfilemeta);
	
	
	
	/**
	 * Parsed as YAML like the other files; like locfile it gets no defaults and is not saved
	 * anywhere in this class.
	 */
	File datafilemeta = new File("plugins//Cranykill//data.sql"); //data
	
	YamlConfiguration datafile = YamlConfiguration.loadConfiguration(datafilemeta);
	
	
	File shopfilemeta = new File("plugins//Cranykill//shop.yml"); //shop
	
	YamlConfiguration shopfile = YamlConfiguration.loadConfiguration(shopfilemeta);
	
	
	
	@Override
	public void onEnable() {
		// Set first so that anything called further down this method that reaches for
		// getMainclass() finds this instance.
		mainclass = this;
		
				// Until this line runs, the getters hand out the raw '&' text read during
				// construction.
				replace();	
		
		//addon
				
				AddonsManeger.savefile();
				AddonsManeger.loadaddons();
		
		//MSG
				
				MSG.sendPluginaktiveconsole();
				MSG.sendPluginaktiveplayer();
				
		//CMD
				Register.registercmd("setup", new setup());
				Register.registercmd("granykill", new granykill());
				Register.registercmd("build", new Build());
				Register.registercmd("coins", new coins());

		//Event
				
				
				Register.registerevent(new Mainlistener());
				Register.registerevent(new punktelistner());
				Register.registerevent(new Buildlistener());
				Register.registerevent(new Noitemlistner());
				Register.registerevent(new antilistener());
				Register.registerevent(new Invlistener());
	            
		//ScoreBorad Update!
				
				Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
					
					// Runs on the server thread with a delay of 0 and a period of
					// Scoreboard-time-in-ticks, read from this class's own config.yml object
					// rather than JavaPlugin.getConfig(); with the default of 100 at a normal 20
					// ticks per second the boards are redrawn every 5 seconds.
					public void run() {
						// The whole online list is walked on each pass, so the work per pass grows
						// with the player count.
						for(Player ps : Bukkit.getOnlinePlayers()) {
							SC.sendscoreboard(ps);
							
						}
					}
				}, 0, getConfigfile().getInt("Scoreboard-time-in-ticks"));
				
	}
	
	/**
	 * Nothing is written here; in this class the files are only saved by the load methods during
	 * construction.
	 */
	@Override
	public void onDisable() {
		
	}
	//load
	
	// Runs during construction, before the fields below read the files, so that a first start
	// with no plugins/Cranykill folder finds the defaults in place.
	{
		// Each call touches only its own file, so their order among themselves doesn't matter, but
		// all must finish before the String fields below are initialised, which this block's
		// position ensures.
		loadpermfile();
		loadmsgfile();
		loadscfile();
		loadcfg();
		loadshopfile();
	}
	
	//replaces
	
	String sctitle = getScfile().getString("Name");
	/**
	 * All of these instance fields, sctitle above included, are initialised during construction,
	 * in declaration order, after the YamlConfiguration fields and the load calls above. They hold
	 * what the files hold, or the defaults for missing keys.
	 */
	String scline1 = getScfile().getString("line1");
	String scline2 = getScfile().getString("line2");
	String scline3 = getScfile().getString("line3");
	String scline4 = getScfile().getString("line4");
	String scline5 = getScfile().getString("line5");
	String scline6 = getScfile().getString("line6");
	String scline7 = getScfile().getString("line7");
	String scline8 = getScfile().getString("line8");
	String scline9 = getScfile().getString("line9");
	String scline10 = getScfile().getString("line10");
	String scline11 = getScfile().getString("line11");
	String scline12 = getScfile().getString("line12");
	String scline13 = getScfile().getString("line13");


	/**
	 * The PREFIX default is already written with '§', so replace() only changes it if '&' codes
	 * are put into messages.yml.
	 */
	String Prefix = getMsgfile().getString("PREFIX");
	
	/**
	 * Permission strings are never passed through replace(), so they keep any '&' exactly as
	 * written.
	 */
	String mainperm = getPermfile().getString("Mainpermission");
	
	String setupperm = getPermfile().getString("Setup");
	
	/**
	 * The key is spelled no-permissison here and in loadmsgfile's default; the two must change
	 * together or the field falls back to null.
	 */
	String noperm = getMsgfile().getString("no-permissison");
	
	String plugin_aktive = getMsgfile().getString("Plugin-aktive");
	
	String information_registercmd = getMsgfile().getString("Information.registercmd");
	
	String information_registerevent = getMsgfile().getString("Information.registerevent");
	
	String help_line1 = getMsgfile().getString("Info.line1");	
	String help_line2 = getMsgfile().getString("Info.line2");	
	String help_line3 = getMsgfile().getString("Info.line3");	
	String help_line4 = getMsgfile().getString("Info.line4");
	String help_line5 = getMsgfile().getString("Info.line5");
	String help_line6 = getMsgfile().getString("Info.line6");
	String help_line7 = getMsgfile().getString("Info.line7");
	String help_line8 = getMsgfile().getString("Info.line8");
	String help_line9 = getMsgfile().getString("Info.line9");	
	String help_line10 = getMsgfile().getString("Info.line10");
	String help_line11 = getMsgfile().getString("Info.line11");
	
	String setup_line1 = getMsgfile().getString("Setup.line1");	
	String setup_line2 = getMsgfile().getString("Setup.line2");	
	String setup_line3 = getMsgfile().getString("Setup.line3");	
	String setup_line4 = getMsgfile().getString("Setup.line4");
	String setup_line5 = getMsgfile().getString("Setup.line5");
	String setup_line6 = getMsgfile().getString("Setup.line6");
	String setup_line7 = getMsgfile().getString("Setup.line7");
	String setup_line8 = getMsgfile().getString("Setup.line8");
	String setup_line9 = getMsgfile().getString("Setup.line9");	
	String setup_line10 = getMsgfile().getString("Setup.line10");
	String setup_line11 = getMsgfile().getString("Setup.line11");

	
	String usage = getMsgfile().getString("usage");
	
	String setspawn = getMsgfile().getString("setspawn");

	String tpspawn = getMsgfile().getString("tpspawn");
	
	String killmsgall = getMsgfile().getString("killmsgall");
	
	String killedmsg = getMsgfile().getString("killedmsg");
	
	String killermsg = getMsgfile().getString("killermsg");
	
	/**
	 * Sword names come from config.yml, not messages.yml; their defaults are set in loadcfg.
	 */
	String swordL1 = getConfigfile().getString("Sword.WOOD");
	String swordL2 = getConfigfile().getString("Sword.STONE");
	String swordL3 = getConfigfile().getString("Sword.IRON");
	String swordL4 = getConfigfile().getString("Sword.DIAMOND");

	String Buildan = getMsgfile().getString("Buildan");
	String Buildoff = getMsgfile().getString("Buildoff");

	String joinmsg = getMsgfile().getString("joinmsg");
	
	String quitmsg = getMsgfile().getString("quitmsg");

	String villagernamecfg = getConfigfile().getString("Shop.VILLAGER_NAME");
	
	String villagershoperstellt = getMsgfile().getString("shopcreate");
	
	String killvillageran = getMsgfile().getString("killvillageran");
	
	String killvillageroff = getMsgfile().getString("killvillageroff");
	
	String shopremove = getMsgfile().getString("shopremove");

	String usagecoins = getMsgfile().getString("usagecoins");
	
	String Playernotonline = getMsgfile().getString("Playernotonline");
	
	String set_coinsset = getMsgfile().getString("Coins.setcoins");
	
	String set_notint = getMsgfile().getString("Coins.noint");
	
	String set_givecoins = getMsgfile().getString("Coins.givecoins");
	
	String coins_showcoins = getMsgfile().getString("Coins.showcoins");
	
	/**
	 * The three shop texts come from shop.yml under keys that differ from the field names:
	 * bereits_gekauft feeds buyalan and erfolgreichkauf feeds kaufok.
	 */
	String buyalan = getShopfile().getString("bereits_gekauft");
	
	String kaufok = getShopfile().getString("erfolgreichkauf");
	
	String nomoney = getShopfile().getString("nomoney");
	
	
	/**
	 * Each line is String.replaceAll with a one-character pattern, so every '&' becomes '§' and
	 * nothing else changes; for example '&aShop erstellt!' becomes '§aShop erstellt!'. A second
	 * run changes nothing because no '&' is left. It needs every field to be non-null, which holds
	 * because every key read here has a default in the load methods.
	 */
	public void replace() {
		Prefix = Prefix.replaceAll("&", "§");
		
		help_line1 = help_line1.replaceAll("&", "§");
		help_line2 = help_line2.replaceAll("&", "§");
		help_line3 = help_line3.replaceAll("&", "§");
		help_line4 = help_line4.replaceAll("&", "§");
		help_line5 = help_line5.replaceAll("&", "§");
		help_line6 = help_line6.replaceAll("&", "§");
		help_line7 = help_line7.replaceAll("&", "§");
		help_line8 = help_line8.replaceAll("&", "§");
		help_line9 = help_line9.replaceAll("&", "§");
		help_line10 = help_line10.replaceAll("&", "§");
		help_line11 = help_line11.replaceAll("&", "§");
		
		setup_line1 = setup_line1.replaceAll("&", "§");
		setup_line2 = setup_line2.replaceAll("&", "§");
		setup_line3 = setup_line3.replaceAll("&", "§");
		setup_line4 = setup_line4.replaceAll("&", "§");
		setup_line5 = setup_line5.replaceAll("&", "§");
		setup_line6 = setup_line6.replaceAll("&", "§");
		setup_line7 = setup_line7.replaceAll("&", "§");
		setup_line8 = setup_line8.replaceAll("&", "§");
		setup_line9 = setup_line9.replaceAll("&", "§");
		setup_line10 = setup_line10.replaceAll("&", "§");
		setup_line11 = setup_line11.replaceAll("&", "§");

		
		information_registercmd = information_registercmd.replaceAll("&", "§");
		
		information_registerevent = information_registerevent.replaceAll("&", "§");
		
		
		noperm = noperm.replaceAll("&", "§");
		
		plugin_aktive = plugin_aktive.replaceAll("&", "§");
		

		usage = usage.replaceAll("&", "§");
		
		setspawn = setspawn.replaceAll("&", "§");

		tpspawn = tpspawn.replaceAll("&", "§");
		
		scline1 = scline1.replaceAll("&", "§");
		scline2 = scline2.replaceAll("&", "§");
		scline3 = scline3.replaceAll("&", "§");
		scline4 = scline4.replaceAll("&", "§");
		scline5 = scline5.replaceAll("&", "§");
		scline6 = scline6.replaceAll("&", "§");
		scline7 = scline7.replaceAll("&", "§");
		scline8 = scline8.replaceAll("&", "§");
		scline9 = scline9.replaceAll("&", "§");
		scline10 = scline10.replaceAll("&", "§");
		scline11 = scline11.replaceAll("&", "§");
		scline12 = scline12.replaceAll("&", "§");
		scline13 = scline13.replaceAll("&", "§");

		sctitle = sctitle.replaceAll("&", "§");

		killedmsg = killedmsg.replaceAll("&", "§");

		killermsg = killermsg.replaceAll("&", "§");

		killmsgall = killmsgall.replaceAll("&", "§");

		swordL1 = swordL1.replaceAll("&", "§");
		swordL2 = swordL2.replaceAll("&", "§");
		swordL3 = swordL3.replaceAll("&", "§");
		swordL4 = swordL4.replaceAll("&", "§");

		Buildan = Buildan.replaceAll("&", "§");
		Buildoff = Buildoff.replaceAll("&", "§");
		
		joinmsg = joinmsg.replaceAll("&", "§");
		quitmsg = quitmsg.replaceAll("&", "§");
		
		// The villager name is stored in its '§' form, so any comparison with a live entity name
		// has to use this converted value.
		villagernamecfg = villagernamecfg.replaceAll("&", "§");
		
		villagershoperstellt = villagershoperstellt.replaceAll("&", "§");
		
		killvillageran = killvillageran.replaceAll("&", "§");
		killvillageroff = killvillageroff.replaceAll("&", "§");

		shopremove = shopremove.replaceAll("&", "§");

		usagecoins = usagecoins.replaceAll("&", "§");
		
		Playernotonline = Playernotonline.replaceAll("&", "§");
		
		set_notint = set_notint.replaceAll("&", "§");
		
		set_coinsset = set_coinsset.replaceAll("&", "§");
		
		set_givecoins = set_givecoins.replaceAll("&", "§");
		
		coins_showcoins = coins_showcoins.replaceAll("&", "§");
		
		nomoney = nomoney.replaceAll("&", "§");
		
		buyalan = buyalan.replaceAll("&", "§");
		
		kaufok = kaufok.replaceAll("&", "§");
	}

	
	//get
	
	public YamlConfiguration getPermfile() {
		return permfile;
	}

	public File getPermfilemeta() {
		return permfilemeta;
	}

	/**
	 * Static access point for the other classes; null until onEnable has run.
	 */
	public static GranyKill getMainclass() {
		return mainclass;
	}

	public File getLocfilemeta() {
		return locfilemeta;
	}

	public File getMsgfilemeta() {
		return msgfilemeta;
	}

	/**
	 * Holds whatever loc.yml contained at construction; this class neither adds defaults to it nor
	 * saves it, so a caller that changes it must save through getLocfilemeta.
	 */
	public YamlConfiguration getLocfile() {
		return locfile;
	}

	public YamlConfiguration getMsgfile() {
		return msgfile;
	}

	public YamlConfiguration getScfile() {
		return scfile;
	}

	public File getScfilemeta() {
		return scfilemeta;
	}

	public File getConfigfilemeta() {
		return configfilemeta;
	}

	/**
	 * This class's own config.yml handle, separate from JavaPlugin.getConfig(); the scoreboard
	 * period is read from here.
	 */
	public YamlConfiguration getConfigfile() {
		return configfile;
	}

	public File getDatafilemeta() {
		return datafilemeta;
	}

	/**
	 * Parsed from data.sql at construction with no defaults; nothing in this class saves it, so
	 * writes persist only if the caller saves through getDatafilemeta.
	 */
	public YamlConfiguration getDatafile() {
		return datafile;
	}

	public File getShopfilemeta() {
		return shopfilemeta;
	}

	public YamlConfiguration getShopfile() {
		return shopfile;
	}

	public String getMainperm() {
		return mainperm;
	}

	public String getSetupperm() {
		return setupperm;
	}

	public String getHelp_line1() {
		return help_line1;
	}

	public String getHelp_line2() {
		return help_line2;
	}

	public String getHelp_line3() {
		return help_line3;
	}

	public String getHelp_line4() {
		return help_line4;
	}

	public String getHelp_line5() {
		return help_line5;
	}

	public String getHelp_line6() {
		return help_line6;
	}

	public String getHelp_line7() {
		return help_line7;
	}

	public String getHelp_line8() {
		return help_line8;
	}

	public String getHelp_line9() {
		return help_line9;
	}

	public String getHelp_line10() {
		return help_line10;
	}

	public String getHelp_line11() {
		return help_line11;
	}

	public String getSetup_line1() {
		return setup_line1;
	}

	public String getSetup_line2() {
		return setup_line2;
	}

	public String getSetup_line3() {
		return setup_line3;
	}

	public String getSetup_line4() {
		return setup_line4;
	}

	public String getSetup_line5() {
		return setup_line5;
	}

	public String getSetup_line6() {
		return setup_line6;
	}

	public String getSetup_line7() {
		return setup_line7;
	}

	public String getSetup_line8() {
		return setup_line8;
	}

	public String getSetup_line9() {
		return setup_line9;
	}

	public String getSetup_line10() {
		return setup_line10;
	}

	public String getSetup_line11() {
		return setup_line11;
	}

	public String getNoperm() {
		return noperm;
	}

	public String getPlugin_aktive() {
		return plugin_aktive;
	}

	public String getUsage() {
		return usage;
	}

	public String getInformation_registercmd() {
		return information_registercmd;
	}

	public String getInformation_registerevent() {
		return information_registerevent;
	}

	public String getPrefix() {
		return Prefix;
	}

	public String getSetspawn() {
		return setspawn;
	}

	public String getTpspawn() {
		return tpspawn;
	}

	public String getScline1() {
		return scline1;
	}

	public String getScline2() {
		return scline2;
	}

	public String getScline3() {
		return scline3;
	}

	public String getScline4() {
		return scline4;
	}

	public String getScline5() {
		return scline5;
	}

	public String getSctitle() {
		return sctitle;
	}

	public String getScline6() {
		return scline6;
	}

	public String getScline7() {
		return scline7;
	}

	public String getScline8() {
		return scline8;
	}

	public String getScline9() {
		return scline9;
	}

	public String getScline10() {
		return scline10;
	}

	public String getScline11() {
		return scline11;
	}

	public String getScline12() {
		return scline12;
	}

	public String getScline13() {
		return scline13;
	}

	public String getKilledmsg() {
		return killedmsg;
	}

	public String getKillermsg() {
		return killermsg;
	}

	public String getKillmsgall() {
		return killmsgall;
	}

	public String getSwordL1() {
		return swordL1;
	}

	public String getSwordL2() {
		return swordL2;
	}

	public String getSwordL3() {
		return swordL3;
	}

	public String getSwordL4() {
		return swordL4;
	}

	public String getBuildan() {
		return Buildan;
	}

	public String getBuildoff() {
		return Buildoff;
	}

	public String getJoinmsg() {
		return joinmsg;
	}

	public String getQuitmsg() {
		return quitmsg;
	}

	public String getVillagernamecfg() {
		return villagernamecfg;
	}

	public String getVillagershoperstellt() {
		return villagershoperstellt;
	}

	public String getKillvillageran() {
		return killvillageran;
	}

	public String getKillvillageroff() {
		return killvillageroff;
	}

	public String getShopremove() {
		return shopremove;
	}

	public String getUsagecoins() {
		return usagecoins;
	}

	public String getPlayernotonline() {
		return Playernotonline;
	}

	public String getSet_coinsset() {
		return set_coinsset;
	}

	public String getSet_notint() {
		return set_notint;
	}

	public String getSet_givecoins() {
		return set_givecoins;
	}

	public String getCoins_showcoins() {
		return coins_showcoins;
	}

	public String getKaufok() {
		return kaufok;
	}



	public String getNomoney() {
		return nomoney;
	}

	public String getBuyalan() {
		return buyalan;
	}





	//load
	
	public void loadpermfile() {
		// addDefault only registers a fallback: an existing Mainpermission value in perms.yml
		// wins, and getString returns this default only when the key is absent.
		getPermfile().addDefault("Mainpermission","granykill.use");
		
		getPermfile().addDefault("Setup","granykill.setup");

		
		
		// Header and copyDefaults are both set before the save, so the written file carries the
		// header and both permission keys.
		getPermfile().options().header("Permission vom Plugin");	
		getPermfile().options().copyDefaults(true);
		try {
		// Failures are printed and then ignored; the in-memory defaults still serve getString even
		// if the file could not be written.
		getPermfile().save(permfilemeta);
		} catch (Exception e) {
			e.printStackTrace();
	}
	
	}
	
	public void loadmsgfile() {
		// Placeholders in these defaults such as %p%, %coins%, %cmd%, %killer% and %killed% stay
		// literal text; this class never substitutes them.
		getMsgfile().addDefault("PREFIX", "§8▌ §4GranyKill §8☆ ");
		
		getMsgfile().addDefault("Buildan", "&aDu kannst nun bauen!");
		getMsgfile().addDefault("Buildoff", "&cDu kannst nun nicht mehr bauen!"); 
		
		getMsgfile().addDefault("killvillageran", "&aDu kannst nun die Villager töten!");
		getMsgfile().addDefault("killvillageroff", "&cDu kannst nun nicht mehr die Villager töten!"); 
		
		
		getMsgfile().addDefault("usagecoins", "&cUsage: &7/coins &4<set|give|show> <Player> <coins>"); 
		
		getMsgfile().addDefault("Coins.setcoins", "&7Du hast die Coins von dem Spieler &a%p% &7auf &a%coins% &7gesetzt!"); 
		getMsgfile().addDefault("Coins.givecoins", "&7Du hast dem Spieler &a%p% %coins% &7Coins gegeben!"); 
		getMsgfile().addDefault("Coins.showcoins", "&7Der Spieler &a%p% &7hat &a%coins% &7Coins!");
		getMsgfile().addDefault("Coins.noint", "&cBitte gebe eine Zahl ein!");
		
		getMsgfile().addDefault("shopcreate", "&aShop erstellt!");
		
		getMsgfile().addDefault("shopremove", "&cShop gelöscht!"); 
		
		getMsgfile().addDefault("joinmsg", "&7Der Spieler &4%p% &7hat den Server betreten!");
		
		getMsgfile().addDefault("quitmsg", "&7Der Spieler &4%p% &7hat den Server verlassen!");
		
		getMsgfile().addDefault("Playernotonline", "&7Der Spieler &4%p% &7ist nicht online!");
		
		getMsgfile().addDefault("killedmsg", "&7Du wurdest von &4%p% &7getotet!");
		
		getMsgfile().addDefault("killermsg", "&7Du hast &4%p% &7getotet!");
		
		getMsgfile().addDefault("killmsgall", "&7Der Spieler &4%killer% &7hat &4%killed% &7getotet!");
		
		getMsgfile().addDefault("tpspawn", "&7Du wurdes zum &aSpawn &7teleportiert!"); 
		
		
		getMsgfile().addDefault("setspawn", "&7Der Spawn wurde gesetzt!"); 
		
		getMsgfile().addDefault("Plugin-aktive","&aDas Plugin wurde aktiviert!");
		
		getMsgfile().addDefault("no-permissison", "&cDu hast keine Rechte dazu!"); 
	
		getMsgfile().addDefault("usage", "&cBitte benutze: &8/%cmd% help"); 
		
		getMsgfile().addDefault("Information.registercmd", "&8Der Command &4/%cmd% &8wurde registriert!"); 
		
		getMsgfile().addDefault("Information.registerevent", "&8Es wurde ein &aEvent &8registriert!");
		
		
		getMsgfile().addDefault("Info.line1", "&7--- &8[&4GranyKill&8] &7---"); 
	
		getMsgfile().addDefault("Info.line2", " "); 	
	
		getMsgfile().addDefault("Info.line3", " &8➡ &4/granykill help &8- &7gibt dir die Hilfe aus."); 
	
		getMsgfile().addDefault("Info.line4", " ");
	
		getMsgfile().addDefault("Info.line5", " &8➡ &4/setup &8- &7ist der Haupt command vom Setup");
	
		
		getMsgfile().addDefault("Info.line6", " ");
	
		getMsgfile().addDefault("Info.line7", " &8➡ &4/coins &8- &7ist das coins system.");
		
		getMsgfile().addDefault("Info.line8", " ");
	
		getMsgfile().addDefault("Info.line9", " &8➡ &4Folft..");
	
		getMsgfile().addDefault("Info.line10", " ");
	
	
		getMsgfile().addDefault("Info.line11", "&7--- &8[&4GranyKill&8] &7---"); 
		
		
		getMsgfile().addDefault("Setup.line1", "&7--- &8[&aSetup&8] &7---"); 
		
		getMsgfile().addDefault("Setup.line2", " "); 	
		
		getMsgfile().addDefault("Setup.line3", " &8➡ &a/setup help &8- &7gibt dir die Hilfe aus."); 
		
		getMsgfile().addDefault("Setup.line4", " "); 	
		
		getMsgfile().addDefault("Setup.line5", " &8➡ &a/setup setvillager &8- &7setzt einen shopvillager.");
		
		getMsgfile().addDefault("Setup.line6", " ");
		
		getMsgfile().addDefault("Setup.line7", " &8➡ &a/setup killvillager &8- &7geht in den modus um die Villager zu killen.");
		
		getMsgfile().addDefault("Setup.line8", " ");
		
		getMsgfile().addDefault("Setup.line9", " &8➡ &a/setup setspawn &8- &7setzt den Spawn.");
		
		getMsgfile().addDefault("Setup.line10", " ");
		
		getMsgfile().addDefault("Setup.line11", "&7--- &8[&aSetup&8] &7---");
		
		try {
			getMsgfile().save(msgfilemeta);
			} catch (Exception e) {
				e.printStackTrace();
		}
		
		
		
		// A save writes the missing default keys into messages.yml only once copyDefaults is true,
		// which is why the save below follows this line.
		getMsgfile().options().copyDefaults(true);
		try {
		getMsgfile().save(msgfilemeta);
		} catch (Exception e) {
			e.printStackTrace();
	}
	}
	
	public void loadscfile() {
		// Setting copyDefaults before the addDefault calls still works, because the flag is only
		// consulted when the file is saved.
		getScfile().options().copyDefaults(true);	
		// The header lists the placeholders the scoreboard lines may use and is written above the
		// keys on save.
		getScfile().options().header("Es gibt: %kills%, %tode%, %coins%");

		
		getScfile().addDefault("Name", "&4Grany Kill");
		
		// The lines that display as blank each carry a different colour code (&9, &e, &0, &a, &5),
		// so their texts still differ from one another.
		getScfile().addDefault("line1", "&9 ");
		
		getScfile().addDefault("line2", "&7Tode");
		
		getScfile().addDefault("line3", " &8» &4%tode%  ");
		
		getScfile().addDefault("line4", "&e ");
		
		getScfile().addDefault("line5", "&7Kills");
		
		getScfile().addDefault("line6", " &8» &4%kills% ");
		
		getScfile().addDefault("line7", "&0 ");
		
		getScfile().addDefault("line8", "&7Konto");
	
		getScfile().addDefault("line9", " &8» &4%coins%");
		
		getScfile().addDefault("line10", "&a ");
		
		getScfile().addDefault("line11", "&7Teamspeak");
		
		getScfile().addDefault("line12", " &8» &4deinserver.de");
		
		getScfile().addDefault("line13", "&5 ");
		try {
			getScfile().save(scfilemeta);
			} catch (Exception e) {
				e.printStackTrace();
		}
	}
	
	public void loadcfg() {
		getConfigfile().options().copyDefaults(true);
		// Period of the scoreboard task in onEnable, in server ticks; 100 ticks is five seconds at
		// 20 ticks per second.
		getConfigfile().addDefault("Scoreboard-time-in-ticks", 100);
		// Only registered as a default and saved here; nothing in this class reads it.
		getConfigfile().addDefault("sendmsgbeikillvonspieleranalle", false);
		// Converted from '&' to '§' into villagernamecfg by replace().
		getConfigfile().addDefault("Shop.VILLAGER_NAME", "&4&lShop");
		
		getConfigfile().addDefault("Sword.WOOD", "&4Sword &8(&6Level 1&8)");
		getConfigfile().addDefault("Sword.STONE", "&4Sword &8(&6Level 2&8)");
		getConfigfile().addDefault("Sword.IRON", "&4Sword &8(&6Level 3&8)");
		getConfigfile().addDefault("Sword.DIAMOND", "&4Sword &8(&6Level 4&8)");
		try {
			getConfigfile().save(configfilemeta);
			} catch (Exception e) {
				e.printStackTrace();
		}
		
	}
	
	public void loadshopfile() {
		// Same pattern as the other load methods: copyDefaults plus three purchase-message
		// defaults, copied into shop.yml by the save below.
		getShopfile().options().copyDefaults(true);
		getShopfile().addDefault("nomoney", "&cDu hast nicht genug geld!");
		
		getShopfile().addDefault("erfolgreichkauf", "&aDu hast das Produkt erfolgreich gekauft!");
		
		getShopfile().addDefault("bereits_gekauft", "&cDu hast das Produkt bereits gekauft!");
		
		try {
			getShopfile().save(shopfilemeta);
			} catch (Exception e) {
				e.printStackTrace();
		}
	}
}
